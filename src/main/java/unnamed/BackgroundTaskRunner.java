package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread, one after another: stored settings, theme copies, wallpapers set.
 */
public final class BackgroundTaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundTaskRunner() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
