package unnamed;

/** The scope that work started for the app runs in: its executor. */
public final class AppScope {
    public final java.util.concurrent.Executor executor;

    public AppScope(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
