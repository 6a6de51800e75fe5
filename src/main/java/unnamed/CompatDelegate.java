package unnamed;

import android.view.Window;

/**
 * The part of a compat activity delegate that its menu panels need: the window, the panels,
 * whether there is an action bar, and whether it is destroyed. Closing a panel closes its menu.
 */
public class CompatDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the panel's menu closed. */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    /** Closes the panel's menu; doneWithMenu also drops the menu from the panel. */
    public void closePanel(PanelState panel, boolean doneWithMenu) {
        if (panel.menu != null) {
            panel.menu.close();
            if (doneWithMenu) {
                panel.menu = null;
            }
        }
    }
}
