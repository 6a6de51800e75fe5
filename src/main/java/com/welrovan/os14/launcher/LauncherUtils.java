package com.welrovan.os14.launcher;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Window helpers of the launcher's screens.
 */
public final class LauncherUtils {
    private LauncherUtils() {
    }

    /**
     * Lets the window draw behind the status and navigation bars, which get the styles' scrims
     * and icons that stand out on them.
     */
    public static void enableEdgeToEdge(Window window, EdgeToEdgeCompat.SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat.SystemBarStyle navigationBarStyle) {
        boolean dark = EdgeToEdgeCompat.SystemBarStyle.isDark(window.getContext().getResources());
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarStyle.getScrim(dark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(dark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(!dark);
            controller.setAppearanceLightNavigationBars(!dark);
        }
    }
}
