// Stand-in for appcompat's SubMenuBuilder (named only as SubMenuModel): a submenu with its parent and item.
package unnamed;

public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public SubMenuModel(MenuModel parentMenu, Item item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }

    /** The MenuItemImpl the submenu belongs to. */
    public static class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
