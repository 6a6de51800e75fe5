/*
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder, which the library keeps
 * internal; kept as a hash map with its entry count.
 */
package unnamed;

import java.util.HashMap;

public final class TrieMapBuilder extends HashMap {
    public int count;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        count = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        count = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        count = 0;
    }
}
