/* Stand-in for Guava's key set of RegularImmutableMap. */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends ImmutableSetBase {
    private final ImmutableMap map;
    private final ArrayListView keys;

    public KeySetView(ImmutableMap map, ArrayListView keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }
}
