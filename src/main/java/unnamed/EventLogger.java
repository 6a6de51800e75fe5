package unnamed;

import android.util.Log;

/**
 * Writes warnings and errors to the Android log under the launcher's tag.
 */
public final class EventLogger {
    private static final String TAG = "Launcher";

    private EventLogger() {
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    /** Reports a value that should not be there. */
    public static void reportUnexpected() {
        Log.e(TAG, "Unexpected element");
    }
}
