package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads the result of a future that is already done. */
public final class FutureResults {
    private FutureResults() {
    }

    /**
     * The future's value, waiting without being interrupted; a future that is not done is an
     * error.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
