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

    /** The size of a collection, 10 for another iterable: the capacity that a copy starts with. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
