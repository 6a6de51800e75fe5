package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The schedulers the app shares. */
public final class Schedulers {
    /** Runs work on the main thread through its looper. */
    public static final Scheduler DEFAULT = new Scheduler() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void scheduleWithDelay(long delayMillis, Runnable runnable) {
            handler.postDelayed(runnable, delayMillis);
        }

        @Override
        public void cancel(Runnable runnable) {
            handler.removeCallbacks(runnable);
        }
    };

    private Schedulers() {
    }
}
