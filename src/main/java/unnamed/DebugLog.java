package unnamed;

import android.util.Log;

/**
 * Debug and warning log lines under the app tag.
 */
public final class DebugLog {
    private static final String TAG = "Launcher";

    private DebugLog() {
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
