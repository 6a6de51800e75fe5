package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs short view set-up work off the UI thread. */
public final class TaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskScheduler() {
    }

    public static <T> Future<T> execute(Callable<T> task) {
        return EXECUTOR.submit(task);
    }
}
