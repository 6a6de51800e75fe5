package unnamed;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    /** Throws unless called on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
