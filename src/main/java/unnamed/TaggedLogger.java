package unnamed;

/**
 * Sets the tag of the next debug log line of this thread (see DebugLog).
 */
public final class TaggedLogger {
    public static final TaggedLogger DEFAULT = new TaggedLogger();

    private final ThreadLocal<String> tag = new ThreadLocal<>();

    public void tag(String value) {
        tag.set(value);
    }

    /** The tag set last on this thread, or null. */
    public String currentTag() {
        return tag.get();
    }
}
