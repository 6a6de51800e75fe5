package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * The icons of the status and navigation bars: light icons on the dark night-mode screens, dark
 * icons on the light ones.
 */
public final class SystemBarUtils {
    private SystemBarUtils() {
    }

    public static void applyNightMode(Window window, boolean nightMode) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        int lightBars = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lightBars |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lightBars |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(nightMode ? flags & ~lightBars : flags | lightBars);
    }
}
