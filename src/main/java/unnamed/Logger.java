package unnamed;

import android.util.Log;

import java.util.Collection;

/**
 * Logging helpers, plus the collection-to-array copies that collection views use.
 */
public final class Logger {
    private static final String TAG = "Launcher";

    private Logger() {
    }

    /**
     * Logs the parts as one debug line. Three parts read as message, detail and tag, as in
     * log("load failed: ", e.getMessage(), "ShapeSvgView"); fewer parts are logged under the app tag.
     */
    public static void log(Object... parts) {
        if (parts.length == 0) {
            return;
        }
        if (parts.length == 3 && parts[2] instanceof String) {
            Log.d((String) parts[2], parts[0] + String.valueOf(parts[1]));
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part);
        }
        Log.d(TAG, text.toString());
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** The log tag for a component name, cut to the 23 characters Android allows. */
    public static String s(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    /** Logs value formatted by format at info level. */
    public static void i(String tag, Object value, String format) {
        String t = s(tag);
        if (Log.isLoggable(t, Log.INFO)) {
            Log.i(t, String.format(format, value));
        }
    }

    /** Logs an error with its cause. */
    public static void j(String tag, String message, Throwable error) {
        String t = s(tag);
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, error);
        }
    }

    /** The rotation in degrees of a rotation ordinal: 1 is 0°, 2 is 90°, 3 is 180°, 4 is 270°. */
    public static int degrees(int ordinal) {
        switch (ordinal) {
            case 1:
                return 0;
            case 2:
                return 90;
            case 3:
                return 180;
            case 4:
                return 270;
            default:
                throw new IllegalArgumentException("rotation " + ordinal);
        }
    }

    public static Object[] collectionToArray(Collection<?> collection) {
        return collection.toArray(new Object[0]);
    }

    /** The elements in array when they fit (a null follows the last one), else in a new array. */
    @SuppressWarnings("unchecked")
    public static <T> T[] collectionToTypedArray(Collection<?> collection, T[] array) {
        int size = collection.size();
        T[] out = array.length >= size ? array
                : (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object element : collection) {
            out[i++] = (T) element;
        }
        if (out.length > size) {
            out[size] = null;
        }
        return out;
    }

    /** Appends a packed Compose color and then the label that follows it. */
    public static void appendColor(long color, String label, StringBuilder builder) {
        builder.append(PackedColor.describe(color)).append(label);
    }
}
