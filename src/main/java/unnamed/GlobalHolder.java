package unnamed;

import java.util.ArrayDeque;

/** The app-wide holder of the callbacks that wait for a result. */
public final class GlobalHolder {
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

    private GlobalHolder() {
    }
}
