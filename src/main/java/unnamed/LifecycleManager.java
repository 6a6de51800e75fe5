package unnamed;

/**
 * Runs the uploads of logged events: it takes its source, store, clock and scheduler from their
 * providers and the factories of its input and output when made, and runs in the app scope.
 */
public final class LifecycleManager {
    public final Object source;
    public final Object store;
    public final Object clock;
    public final Object scheduler;
    public final Object inputFactory;
    public final Object outputFactory;
    public final AppScope scope;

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
}
