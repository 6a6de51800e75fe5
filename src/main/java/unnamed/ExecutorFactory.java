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

    /** A new, empty catalogue of built-in widgets, to be filled and handed out by wrap. */
    public static BuiltinWidgetList newList() {
        return new BuiltinWidgetList();
    }

    /** Hands out the filled catalogue. */
    public static BuiltinWidgetList wrap(BuiltinWidgetList list) {
        return list;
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

    /** Logs a step of a queued job, when the task runner's logging is on. */
    public static void log(Job job, JobKey key, String message) {
        if (android.util.Log.isLoggable("TaskRunner", android.util.Log.DEBUG)) {
            android.util.Log.d("TaskRunner", key + " " + message + ": " + job);
        }
    }

    /** Whether the executor wants work for the context handed to it rather than run in place. */
    public static boolean isDispatchNeeded(TaskExecutor executor, Object context) {
        return executor.isDispatchNeeded(context);
    }

    public static void dispatch(TaskExecutor executor, Object context, Runnable block) {
        executor.dispatch(context, block);
    }

    /** The pairs as a map, in their order: each first value maps to its second. */
    public static java.util.Map<Object, Object> buildMap(ColorPair[] pairs) {
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
        for (ColorPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
