/*
 * A live view of a map's values, backed by one of two mutable map builders: kind 0 wraps a
 * MutableMapBuilder and any other kind wraps a TrieMapBuilder. Size, contains, isEmpty and clear
 * go straight to the backing map, and add always throws. Removals either use the builder's own
 * value lookup or fall back to AbstractCollection, which removes through this view's iterator. For
 * kind 0, each removal first calls checkMutable on the builder.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMutableCollection {
    /**
     * kind 0 selects MutableMapBuilder and any other value selects TrieMapBuilder; each method
     * casts backing to match, so a backing of the wrong type fails with ClassCastException.
     */
    public final int kind;
    public final Object backing;

    public MapCollectionView(int kind, Object backing) {
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        // A values view has no key for a new value, so add always throws.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MutableMapBuilder) this.backing).clear();
                return;
            default:
                ((TrieMapBuilder) this.backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MutableMapBuilder) this.backing).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.backing).containsValue(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MutableMapBuilder map = (MutableMapBuilder) this.backing;
                map.getClass();
                return new MapBuilderValueIterator(map);
            default:
                TrieMapBuilder trieMap = (TrieMapBuilder) this.backing;
                // Each call builds eight new TrieNodeValueIterator instances, so two iterators
                // never share traversal state.
                TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new TrieNodeValueIterator(1);
                }
                return new TrieMapValueIterator(trieMap, nodeIterators);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MutableMapBuilder) this.backing).entryCount;
            default:
                return ((TrieMapBuilder) this.backing).count;
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            // Kind 0 rejects addAll after its null check. The other kind uses
            // AbstractCollection.addAll, which calls add for each element, so it throws as well
            // unless the collection is empty, in which case it returns false.
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MutableMapBuilder) this.backing).isEmpty();
            default:
                // AbstractCollection.isEmpty reduces to size() == 0, which here is the trie
                // builder's count.
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // checkMutable runs before AbstractCollection walks the iterator, so a read-only
                // builder fails before any element is visited.
                collection.getClass();
                ((MutableMapBuilder) this.backing).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((MutableMapBuilder) this.backing).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MutableMapBuilder map = (MutableMapBuilder) this.backing;
                map.checkMutable();
                // One entry whose value indexOfValue finds is removed; a negative index means the
                // value is absent, and the map is left unchanged.
                int index = map.indexOfValue(obj);
                if (index < 0) {
                    return false;
                }
                map.removeValueAt(index);
                return true;
            default:
                // AbstractCollection.remove finds the value with this view's iterator and removes
                // it through that iterator.
                return super.remove(obj);
        }
    }
}
