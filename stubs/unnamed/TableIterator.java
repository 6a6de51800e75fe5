/* Stand-in for the Kotlin runtime's MapBuilder iterator base, which Kotlin keeps internal. */
package unnamed;

import java.util.ConcurrentModificationException;

/** Walks the store's slots, skipping removed ones; fails once the store changed under it. */
public abstract class TableIterator {
    public final Object source;
    public int index;
    public int lastIndex = -1;
    private final int expectedModCount;

    public TableIterator(IndexedStore store) {
        this.source = store;
        this.expectedModCount = store.modCount;
        afterNext();
    }

    public boolean hasNext() {
        return index < ((IndexedStore) source).size;
    }

    public void beforeNext() {
        if (((IndexedStore) source).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void afterNext() {
        IndexedStore store = (IndexedStore) source;
        while (index < store.size && store.keys[index] == IndexedStore.REMOVED) {
            index++;
        }
    }
}
