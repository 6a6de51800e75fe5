package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Executors for background work. */
public final class BackgroundExecutors {
    public static final Executor DEFAULT = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
