/*
 * Walks an IndexedStore by position and yields either an entry view or the key at each position,
 * depending on kind.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator extends TableIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    /**
     * 0 yields IndexedEntry objects; any other value yields elements of store.keys.
     */
    public final int kind;

    public IndexedIterator(IndexedStore store, int i) {
        super(store);
        this.kind = i;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                beforeNext();
                int position = this.index;
                IndexedStore store = (IndexedStore) this.source;
                // Positions run from 0 to size-1; the cursor moves past the returned slot, and
                // lastIndex records that slot.
                if (position < store.size) {
                    this.index = position + 1;
                    this.lastIndex = position;
                    obj = new IndexedEntry(store, position);
                    afterNext();
                    return obj;
                }
                // Past the end, IteratorErrors.noSuchElement() is called and afterNext is skipped;
                // null is returned only if that call returns.
                IteratorErrors.noSuchElement();
                return null;
            default:
                beforeNext();
                int position2 = this.index;
                IndexedStore store2 = (IndexedStore) this.source;
                if (position2 < store2.size) {
                    this.index = position2 + 1;
                    this.lastIndex = position2;
                    obj = store2.keys[position2];
                    afterNext();
                    return obj;
                }
                IteratorErrors.noSuchElement();
                return null;
        }
    }
}
