package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections and maps.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** True when the map is not null and holds at least one entry. */
    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /** True when the collection is not null and holds at least one item. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The same test as {@link #isNotEmpty(Collection)}. */
    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    // ---- for CW

    /** True when this app may read the notifications, which media session access needs. */
    public static boolean isNotificationListenerEnabled(android.content.Context context) {
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }
}
