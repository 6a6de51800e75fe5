package unnamed;

/** Runs work after a delay, and can take back work not yet run. */
public interface Scheduler {
    void scheduleWithDelay(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}
