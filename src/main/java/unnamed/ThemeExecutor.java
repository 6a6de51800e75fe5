package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs theme work (copying wallpapers, unpacking themes) one task at a time off the UI thread. */
public final class ThemeExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ThemeExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
