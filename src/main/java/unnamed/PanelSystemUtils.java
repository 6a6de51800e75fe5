package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** What the eye-protection switches ask of the system before they lay a filter over the screen. */
public final class PanelSystemUtils {
    /** Since Android 6 a window over other apps needs the user's permission. */
    public static final boolean isNewerSystem = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private PanelSystemUtils() {
    }

    /** The MIUI version ("V12" gives 12), 0 on other systems. */
    public static int getSystemVersion() {
        try {
            String name = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return Integer.parseInt(name.replaceAll("\\D", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
