package unnamed;

import android.util.Log;

/**
 * Reports a broken expectation: {@link #fail} throws, {@link #warn} and {@link #reportError}
 * only log it.
 */
public final class Checks {
    private static final String TAG = "Checks";

    private Checks() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }
}
