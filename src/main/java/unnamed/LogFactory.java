package unnamed;

/** The shared logger instance, {@link #get()}. */
public final class LogFactory {
    private static final LogFactory INSTANCE = new LogFactory();

    private LogFactory() {
    }

    public static LogFactory get() {
        return INSTANCE;
    }
}
