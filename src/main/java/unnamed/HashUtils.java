package unnamed;

/**
 * String building helpers for log messages, MIME types and selection arguments.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** The prefix followed by the value's string form, e.g. "Invalid URI: content://x/y". */
    public static String append(String prefix, Object value) {
        return prefix + value;
    }

    /** The prefix followed by the value's string form, the value given first. */
    public static String append(Object value, String prefix) {
        return prefix + value;
    }

    /** The two strings joined without a separator. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends the value and then the suffix to the builder and returns the builder's whole text.
     */
    public static String appendToString(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    // ---- for D1
    /** Gives a fragment's view the state its change ends in. */
    public static void applyTransition(FragmentOperation.State state, android.view.View view, android.view.ViewGroup container) {
        switch (state) {
            case REMOVED:
                if (view.getParent() == container) {
                    container.removeView(view);
                }
                break;
            case VISIBLE:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(android.view.View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(android.view.View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(android.view.View.INVISIBLE);
                break;
        }
    }

    // ---- for W
    /** The first string, the separator and the second string, e.g. "12° / 20°". */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** Compose's merge of two color styles: the other one, unless it is unspecified. */
    public static ForegroundStyle merge(ForegroundStyle style, ForegroundStyle other) {
        return other.takeOrElse(() -> style);
    }
}
