package unnamed;

import java.util.Collection;

/** Null-safe helpers for collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return ListUtils.isNotEmpty(collection);
    }

    /** The first element in iteration order, or null for a null or empty collection. */
    public static Object elementOrNull(Collection<?> collection) {
        return collection == null || collection.isEmpty() ? null : collection.iterator().next();
    }
}
