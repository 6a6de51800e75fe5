/*
 * Works out once, at class load, whether the device runs Lollipop or later.
 */
package unnamed;

import android.os.Build;

/**
 * Android version checks.
 */
public final class SdkChecks {
    public static final boolean atLeastLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private SdkChecks() {
    }
}
