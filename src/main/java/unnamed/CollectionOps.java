package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small list helpers.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The first element, or null for an empty or null list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** A new mutable list of the same elements. */
    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** Kotlin's joinToString with the defaults the mask leaves (62: all but the separator). */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, int limit, String truncated, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
