/* Stand-in for Guava's entry set of RegularImmutableMap. */
package unnamed;

import java.util.Iterator;

public final class EntrySetView extends ImmutableSetBase {
    private final IndexedStore store;

    /**
     * The map is not kept; Guava's entry set holds it to answer contains.
     */
    public EntrySetView(ImmutableMap map, Object[] keysAndValues, int entryCount) {
        Object[] keys = new Object[entryCount];
        Object[] values = new Object[entryCount];
        for (int i = 0; i < entryCount; i++) {
            keys[i] = keysAndValues[2 * i];
            values[i] = keysAndValues[2 * i + 1];
        }
        this.store = new IndexedStore(keys, values);
    }

    /** The entries in order; the iterator cannot remove. */
    public Iterator readOnlyIterator() {
        return new IndexedIterator(store, 0);
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public int size() {
        return store.size;
    }
}
