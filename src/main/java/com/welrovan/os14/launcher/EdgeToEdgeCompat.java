package com.welrovan.os14.launcher;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

/**
 * How a system bar looks on a screen drawn edge to edge: a scrim colour for light and for dark
 * screens, as androidx.activity's EdgeToEdge has it (that version needs a newer androidx than this
 * build can take). {@link LauncherUtils#enableEdgeToEdge} applies it.
 */
public final class EdgeToEdgeCompat {
    /** The scrim behind light screens' bars. */
    public static final int DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** The scrim behind dark screens' bars. */
    public static final int DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdgeCompat() {
    }

    public static final class SystemBarStyle {
        final int lightScrim;
        final int darkScrim;

        private SystemBarStyle(int lightScrim, int darkScrim) {
            this.lightScrim = lightScrim;
            this.darkScrim = darkScrim;
        }

        /** The scrim follows the system's dark mode. */
        public static SystemBarStyle auto(int lightScrim, int darkScrim) {
            return new SystemBarStyle(lightScrim, darkScrim);
        }

        int getScrim(boolean dark) {
            return dark ? darkScrim : lightScrim;
        }

        static boolean isDark(Resources resources) {
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
