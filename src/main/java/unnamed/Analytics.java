package unnamed;

/**
 * Tagged logging for the app: the tag set through instance goes into the thread-local slot of
 * each delegate in delegates, which MultiTargetDelegate's broadcast methods log through.
 */
public final class Analytics {
    public static final Analytics instance = new Analytics();

    /** The delegates that log; each holds a ThreadLocal for the current thread's tag. */
    public static volatile MultiTargetDelegate[] delegates = new MultiTargetDelegate[0];

    /** Holds no tag of its own; it writes the tag into every delegate. */
    public static final MultiTargetDelegate delegate = new MultiTargetDelegate(13);

    /** Sets the tag of the next log call on this thread, in every delegate. */
    public void tag(String tag) {
        delegate.setThreadLocalValue(tag);
    }

    /** Tags the log call that follows with the caller's name. */
    public void log(String tag) {
        tag(tag);
    }

    /** Tags the event log call that follows. */
    public void logEvent(String tag) {
        tag(tag);
    }

    // ---- for D4
    /** The same logger as {@link #instance}. */
    public static final Analytics logger = instance;
}
