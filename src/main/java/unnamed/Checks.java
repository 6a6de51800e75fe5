package unnamed;

import android.util.Log;

/**
 * Reports a broken expectation ({@link #fail} throws, {@link #warn} and {@link #reportError}
 * only log it), and tests a flag that may be unset.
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

    /** Whether the state flag is set; an unset (null) flag is not. */
    public static boolean isReady(Boolean state) {
        return Boolean.TRUE.equals(state);
    }

    /** Whether the status flag is set; an unset (null) flag is not. */
    public static boolean isActive(Boolean status) {
        return Boolean.TRUE.equals(status);
    }

    /** Throws an IllegalArgumentException with the message followed by the value. */
    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
