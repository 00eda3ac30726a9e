// Stand-in for appcompat's MenuPresenter.Callback (named only as MenuCallback).
package unnamed;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
