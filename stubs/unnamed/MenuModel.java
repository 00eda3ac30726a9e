// Stand-in for appcompat's MenuBuilder (named only as MenuModel): a menu that can be closed from its root.
package unnamed;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
