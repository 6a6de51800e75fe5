package unnamed;

/** The shared logger instance, {@link #get()}. */
public final class LogFactory {
    private static final LogFactory INSTANCE = new LogFactory();

    private LogFactory() {
    }

    public static LogFactory get() {
        return INSTANCE;
    }

    /** WorkManager's log tags: "WM-" and the name, cut to the 23 characters a tag may have. */
    public static String tagFor(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public void log(String tag, Throwable error, String message) {
        android.util.Log.d(tag, message, error);
    }
}
