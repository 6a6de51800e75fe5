/*
 * Holds one shared cached thread pool, which BackgroundExecutor hands its jobs to.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Executors for background work. */
public final class BackgroundExecutors {
    public static final ExecutorService DEFAULT = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
