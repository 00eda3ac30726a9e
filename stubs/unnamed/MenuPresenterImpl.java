// Stand-in for appcompat's BaseMenuPresenter (named only as MenuPresenterImpl).
package unnamed;

public class MenuPresenterImpl {
    public MenuCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
}
