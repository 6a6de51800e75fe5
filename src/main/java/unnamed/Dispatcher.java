package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;

/**
 * Loads the icon decorations on request. Requests that come close together are merged: each one
 * replaces the load still waiting under the same key.
 */
public class Dispatcher {

    /** Runs work after a short delay; new work under a key replaces the waiting work. */
    public static final class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final long delayMs;

        public Scheduler(long delayMs) {
            this.delayMs = delayMs;
        }

        public void schedule(Object key, Runnable work) {
            handler.removeCallbacksAndMessages(key);
            handler.postAtTime(work, key, SystemClock.uptimeMillis() + delayMs);
        }
    }

    public final Object key = new Object();
    public final Scheduler scheduler = new Scheduler(100L);
    public final IconOptionParser parser;
    /** Gets each loaded list of decorations. */
    public ListResultCallback listener;

    public Dispatcher(IconOptionParser parser) {
        this.parser = parser;
    }

    void onLoaded(List options) {
        if (listener != null && options != null) {
            listener.onResults(options);
        }
    }
}
