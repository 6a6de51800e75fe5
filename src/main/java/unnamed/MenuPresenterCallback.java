package unnamed;

/**
 * Told by a menu presenter when its menu closes and when a submenu opens (appcompat's
 * MenuPresenter.Callback role; MenuCallback stands for MenuBuilder.Callback).
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    /** Returns whether the submenu was handled. */
    boolean onOpenSubMenu(MenuModel subMenu);
}
