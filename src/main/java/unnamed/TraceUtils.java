package unnamed;

/** Names of trace sections. */
public final class TraceUtils {
    private TraceUtils() {
    }

    /** Trace section names are cut to the 127 characters that the tracer accepts. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
