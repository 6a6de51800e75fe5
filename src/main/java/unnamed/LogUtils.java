package unnamed;

import android.util.Log;

/**
 * Writes informational messages to the Android log under the launcher's tag.
 */
public final class LogUtils {
    private static final String TAG = "Launcher";

    private LogUtils() {
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }
}
