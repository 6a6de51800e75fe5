package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Runs short view set-up work off the UI thread, on the background pool. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static <T> Future<T> execute(Callable<T> task) {
        return BackgroundExecutors.DEFAULT.submit(task);
    }
}
