package unnamed;

import android.util.Log;

/**
 * Logging helpers for failures that are handled and only reported.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs message followed by detail under tag. */
    public static void log(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
