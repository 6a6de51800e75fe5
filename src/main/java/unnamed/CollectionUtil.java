package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A copy to iterate over while the original may change; null entries are left out. */
    public static <T> List<T> snapshot(Collection<T> collection) {
        ArrayList<T> copy = new ArrayList<>(collection.size());
        for (T item : collection) {
            if (item != null) {
                copy.add(item);
            }
        }
        return copy;
    }
}
