package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu as appcompat builds it for action bars and toolbars. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    // ---- for D2
    /** The menu at the root of this one's submenus; a plain menu is its own root. */
    @Override
    public MenuModel getRootMenu() {
        return (MenuModel) super.getRootMenu();
    }
}
