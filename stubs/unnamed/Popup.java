/*
 * Stand-in for appcompat's AppCompatDelegateImpl as far as its popup and panel-menu tasks use
 * it: the action mode popup and its view, and the panel menus waiting to be invalidated.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class Popup {
    public final Activity activity;
    public PopupWindow window;
    public View anchor;
    public View animTarget;
    public ViewPropertyAnimatorCompat animator;
    public boolean animate;
    public boolean shown;
    public int pendingFlags;

    public Popup(Activity activity) {
        this.activity = activity;
    }

    /** Invalidates the menu of a panel (0: options menu, 108: action bar). */
    public void applyFlag(int featureId) {
        activity.invalidateOptionsMenu();
    }
}
