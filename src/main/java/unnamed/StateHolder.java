package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A value posted from any thread and handed to {@link #dispatch} on the main thread. Values
 * posted before the hand-over runs replace each other, so only the latest is dispatched.
 */
public abstract class StateHolder {
    /** Marks that no value is waiting. */
    public static final Object EMPTY = new Object();

    public final Object lock = new Object();
    public Object pending = EMPTY;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Gets the latest posted value, on the main thread. */
    public abstract void dispatch(Object value);

    public void post(Object value) {
        boolean schedule;
        synchronized (lock) {
            schedule = pending == EMPTY;
            pending = value;
        }
        if (schedule) {
            mainHandler.post(new DispatchRunnable3(-1, this));
        }
    }
}
