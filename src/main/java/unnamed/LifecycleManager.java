package unnamed;

/**
 * Runs the uploads of logged events: it takes its source, store, clock and scheduler from their
 * providers and the factories of its input and output when made, and runs in the app scope.
 * As the job of a load it also keeps the callbacks waiting for the resource, the resource once
 * loaded with where it came from, and how many callbacks are still to be told.
 */
public final class LifecycleManager {
    public final Object source;
    public final Object store;
    public final Object clock;
    public final Object scheduler;
    public final Object inputFactory;
    public final Object outputFactory;
    public final AppScope scope;
    public final Callbacks callbacks = new Callbacks();
    public Resource resource;
    public Object dataSource;
    private int pending;

    public LifecycleManager(DependencyProvider sourceProvider, DependencyProvider storeProvider,
            DependencyProvider clockProvider, DependencyProvider schedulerProvider,
            FactoryProvider inputFactory, FactoryProvider outputFactory, AppScope scope) {
        this.source = sourceProvider.get();
        this.store = storeProvider.get();
        this.clock = clockProvider.get();
        this.scheduler = schedulerProvider.get();
        this.inputFactory = inputFactory.get();
        this.outputFactory = outputFactory.get();
        this.scope = scope;
    }

    public synchronized void removeCallback(Object callback) {
        callbacks.entries.remove(callback);
    }

    /** One callback fewer is still to be told; the last one releases the resource. */
    public synchronized void decrementPending() {
        if (--pending <= 0 && resource != null) {
            resource.release();
        }
    }

    public synchronized void incrementPending(int count) {
        int previous = pending;
        pending += count;
        if (previous == 0 && resource != null) {
            resource.acquire();
        }
    }

    /** The callbacks waiting for the resource. */
    public static final class Callbacks {
        public final java.util.List entries = new java.util.ArrayList();
    }

    /** A loaded resource, counted by how many hold it. */
    public static final class Resource {
        public final Object value;
        private int acquired;

        public Resource(Object value) {
            this.value = value;
        }

        public synchronized void acquire() {
            acquired++;
        }

        public synchronized void release() {
            if (acquired > 0) {
                acquired--;
            }
        }
    }
}
