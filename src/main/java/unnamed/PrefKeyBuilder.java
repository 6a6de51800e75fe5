package unnamed;

import java.util.Iterator;

/** Builds preference keys, file paths and texts from parts, and errors about iterated elements. */
public final class PrefKeyBuilder {
    private PrefKeyBuilder() {
    }

    /** The key of one slot of a widget: prefix, widget id, suffix, slot ("frame_widget_5_photo_source_paths_0"). */
    public static String buildKey(int widgetId, int slot, String prefix, String suffix) {
        return prefix + widgetId + suffix + slot;
    }

    /** The key of a widget: prefix and widget id ("widget_5"). */
    public static String build(int widgetId, String prefix) {
        return prefix + widgetId;
    }

    public static void append(StringBuilder builder, String label, String separator, int count, String divider) {
        builder.append(label).append(separator).append(count).append(divider);
    }

    public static String joinTwo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinThree(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String p(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The error for an element that should not be there: the iterator's next one. */
    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** The error an iterator of pending failures holds: its next element, thrown as it is. */
    public static RuntimeException asError(Iterator<?> iterator) {
        Object next = iterator.next();
        if (next instanceof RuntimeException) {
            return (RuntimeException) next;
        }
        return new IllegalStateException(String.valueOf(next), next instanceof Throwable ? (Throwable) next : null);
    }

    /** A builder holding the parts one after the other. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
