/* Stand-in for the Kotlin runtime's MapBuilder values iterator, which Kotlin keeps internal. */
package unnamed;

import java.util.Iterator;

public final class MapBuilderValueIterator extends TableIterator implements Iterator {
    public MapBuilderValueIterator(MutableMapBuilder map) {
        super(map);
    }

    @Override
    public Object next() {
        beforeNext();
        IndexedStore store = (IndexedStore) source;
        if (index >= store.size) {
            IteratorErrors.noSuchElement();
        }
        lastIndex = index++;
        Object value = store.values[lastIndex];
        afterNext();
        return value;
    }
}
