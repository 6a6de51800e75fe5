package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pools and small helpers for the code that runs work on them.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    /** A new list of the given elements. */
    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * A pool whose idle threads end after a while: one thread for background work, else one per
     * processor (at least two) for file and network work.
     */
    public static ExecutorService createExecutor(boolean background) {
        int threads = background ? 1 : Math.max(2, Runtime.getRuntime().availableProcessors());
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** A duration in nanoseconds, rounded, in µs, ms or s, right-aligned in 6 characters. */
    public static String formatDuration(long nanos) {
        String text;
        long abs = Math.abs(nanos);
        if (abs < 999_500L) {
            text = Math.round(nanos / 1_000d) + " µs";
        } else if (abs < 999_500_000L) {
            text = Math.round(nanos / 1_000_000d) + " ms";
        } else {
            text = Math.round(nanos / 1_000_000_000d) + " s ";
        }
        return String.format("%6s", text);
    }
}
