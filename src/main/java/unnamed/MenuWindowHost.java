package unnamed;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

/** The window an action menu is shown for; it hears when that menu closes. */
public class MenuWindowHost {
    public final Window window;
    private boolean closingActionMenu;

    public MenuWindowHost(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the action bar's menu panel closed, once per close. */
    public void handleMenuClosed(MenuModel menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        closingActionMenu = false;
    }
}
