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

    // ---- for D1
    /** Whether the collection holds exactly one element. */
    public static boolean isSingle(Collection<?> collection) {
        return collection != null && collection.size() == 1;
    }

    /** Whether the map holds at least one entry. */
    public static boolean hasItems(Map<?, ?> map) {
        return isMapNotEmpty(map);
    // ---- for D3
    /** True when the collection is null or holds no item. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
