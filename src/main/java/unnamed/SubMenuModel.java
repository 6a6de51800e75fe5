package unnamed;

import android.content.Context;

/** A submenu: the menu it opens from, and the item that opens it. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public SubMenuModel(Context context, MenuModel parentMenu, int itemId) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = new Item(itemId);
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }

    /** The item of the parent menu that opens this submenu. */
    public static final class Item {
        public final int itemId;

        public Item(int itemId) {
            this.itemId = itemId;
        }
    }
}
