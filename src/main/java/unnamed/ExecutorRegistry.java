/*
 * Shuts an executor down and blocks until it terminates, waiting again after each interruption.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Closing an executor as ExecutorService.close does: shut down, then wait for its tasks. */
public final class ExecutorRegistry {
    public static void closeExecutor(ExecutorService executor) {
        boolean interrupted = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            while (!executor.isTerminated()) {
                try {
                    executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt cancels the running tasks with shutdownNow; after
                    // that the loop keeps waiting.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
        }
        // The swallowed interrupt is set again on the thread before returning.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
