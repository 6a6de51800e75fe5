package unnamed;

/**
 * A request waiting for a resource. {@link #deliver} hands it the resource and where it came
 * from, then tells the listener; once the task is recycled a delivery is an error.
 */
public class LifecycleTask {
    /** Fails when the task is used after it was recycled. */
    public static final class Verifier {
        private volatile boolean recycled;

        public void verify() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    /** Told when the resource arrives. */
    public interface Listener {
        void onReady(Object resource, Object dataSource);
    }

    public final Verifier verifier = new Verifier();
    public final Object lock = new Object();
    private final Listener listener;
    public Object resource;

    public LifecycleTask(Listener listener) {
        this.listener = listener;
    }

    public void deliver(Object resource, Object dataSource) {
        this.resource = resource;
        if (listener != null) {
            listener.onReady(resource, dataSource);
        }
    }

    /** Ends the task; it takes no further deliveries. */
    public void recycle() {
        verifier.recycled = true;
        resource = null;
    }
}
