package unnamed;

/** Builds preference keys around an id. */
public final class StringHelper {
    private StringHelper() {
    }

    /** prefix, then the id, then suffix: (7, "frame_widget_", "_frame_name") gives "frame_widget_7_frame_name". */
    public static String concat(int id, String prefix, String suffix) {
        return prefix + id + suffix;
    }
}
