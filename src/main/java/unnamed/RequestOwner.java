package unnamed;

import android.util.Pair;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/** Sends requests one after another and keeps the ones waiting, each with its result. */
public final class RequestOwner {
    /** The last error, and the waiting requests (request, SettableResult) oldest first. */
    public static final class QueueState {
        public final AtomicReference<Throwable> lastError = new AtomicReference<>();
        public final ConcurrentLinkedQueue<Pair<Object, SettableResult>> pending = new ConcurrentLinkedQueue<>();
    }

    public final QueueState queueState = new QueueState();
}
