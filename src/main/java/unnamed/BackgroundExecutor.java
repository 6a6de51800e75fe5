package unnamed;

/**
 * Runs short jobs (decoding, file copies) off the main thread.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        BackgroundExecutors.DEFAULT.execute(runnable);
    }
}
