/* Stand-in for kotlinx.collections.immutable's values iterator of a map builder. */
package unnamed;

import java.util.Iterator;

/** The builder's values; removing one removes its entry from the builder. */
public final class TrieMapValueIterator implements Iterator {
    private final TrieMapBuilder map;
    private final Iterator entries;

    public TrieMapValueIterator(TrieMapBuilder map, TrieNodeIterator[] path) {
        this.map = map;
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((java.util.Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
        map.count = map.size();
    }
}
