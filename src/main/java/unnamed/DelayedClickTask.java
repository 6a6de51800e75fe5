package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A thread that waits a moment after a click, then hands the click's follow-up to the main
 * thread. Kind 2: the listener's target is an {@link AdapterHolder}, and the follow-up clears its
 * adapter's selection ({@link TaskRunner} type 5).
 */
public final class DelayedClickTask extends Thread {
    private static final long DELAY_MILLIS = 3000;

    public final int kind;
    public final SwitchClickListener listener;

    public DelayedClickTask(int kind, SwitchClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        if (kind == 2) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(5, this));
        }
    }
}
