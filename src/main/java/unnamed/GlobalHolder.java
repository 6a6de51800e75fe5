package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayDeque;

/**
 * The app-wide holder of the callbacks that wait for a result, and the app's process lifecycle:
 * the counts of started and resumed screens, and whether pause and stop were sent once none was
 * left (TaskRunnable3 kind 7 sends them).
 */
public final class GlobalHolder implements LifecycleOwner {
    public static final GlobalHolder instance = new GlobalHolder();

    /** Queues result callbacks until the result is handed out. */
    public static final class CallbackQueue {
        private final ArrayDeque<ResultCallback> pending = new ArrayDeque<>();

        public synchronized void dispatch(ResultCallback callback) {
            pending.addLast(callback);
        }

        /** The next waiting callback, or null. */
        public synchronized ResultCallback poll() {
            return pending.pollFirst();
        }
    }

    public final CallbackQueue dispatcher = new CallbackQueue();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    private GlobalHolder() {
    }
}
