package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and the checks Kotlin code compiles to, plus the app's default preferences.
 */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The same test as areEqual. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property that is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void t0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the stack frames of the class named className (and those above them) from error. */
    public static <T extends Throwable> T trimStackTrace(T error, String className) {
        StackTraceElement[] trace = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            error.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        }
        return error;
    }

    /** The app's default preferences. */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** androidx.slice's SliceQuery.find: the first of the item and its nested items that matches. */
    public static androidx.slice.SliceItem findItem(androidx.slice.SliceItem item, String format, String hint, String nonHint) {
        return findInList(java.util.Collections.singletonList(item), format, hint, nonHint);
    }

    public static androidx.slice.SliceItem findInList(java.util.List<androidx.slice.SliceItem> items, String format, String hint, String nonHint) {
        return findSliceItem(items, item -> (format == null || format.equals(item.b))
                && (hint == null || ImageCollector.hasHint(hint, item.a))
                && (nonHint == null || !ImageCollector.hasHint(nonHint, item.a)));
    }

    public static androidx.slice.SliceItem findHintInList(java.util.List<androidx.slice.SliceItem> items, String format, String hint) {
        return findInList(items, format, hint, null);
    }

    public static androidx.slice.SliceItem findSubtype(androidx.slice.SliceItem item, String format, String subtype) {
        return findSubtypeInList(java.util.Collections.singletonList(item), format, subtype);
    }

    public static androidx.slice.SliceItem findSubtypeInList(java.util.List<androidx.slice.SliceItem> items, String format, String subtype) {
        return findSliceItem(items, item -> format.equals(item.b) && subtype.equals(item.c));
    }

    /** Depth first: each item, then the items of a slice or an action. */
    private static androidx.slice.SliceItem findSliceItem(java.util.List<androidx.slice.SliceItem> items,
            java.util.function.Predicate<androidx.slice.SliceItem> matches) {
        for (androidx.slice.SliceItem item : items) {
            if (matches.test(item)) {
                return item;
            }
            if ("slice".equals(item.b) || "action".equals(item.b)) {
                androidx.slice.SliceItem found = findSliceItem(item.h(), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The widget store's entry of an internal clock widget: the type names it, spanX wide and two
     * rows tall (SuspendTask kind 11 offers these when the launcher has no built-in widgets).
     */
    public static com.welrovan.theme.widget.model.WidgetEntry clockWidget(int spanX, String type) {
        com.welrovan.theme.widget.model.WidgetEntry entry = new com.welrovan.theme.widget.model.WidgetEntry(type, type);
        entry.spanX = spanX;
        entry.spanY = 2;
        entry.category = "clock";
        return entry;
    }
}
