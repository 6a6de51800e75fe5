package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The entries an event carries, by key, that the nodes of a tree pick theirs from. DEFAULT
 * carries none.
 */
public final class ItemFilter {
    public static final ItemFilter DEFAULT = new ItemFilter(Collections.emptyMap());

    public final Map entries;

    public ItemFilter(Map entries) {
        this.entries = entries;
    }

    public boolean accepts(Object key) {
        return entries.containsKey(key);
    }
}
