/*
 * Insertion-ordered map kept as a doubly linked list of MapEntry nodes from head to tail, with a
 * size counter. Every iterator it hands out is registered in a WeakHashMap, and each removal
 * notifies all registered iterators before unlinking the node. Lookup is a linear scan using the
 * key's equals. Iterators that are no longer referenced drop out of the weak map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public MapEntry head;
    public MapEntry tail;
    /**
     * Keys are the iterators and the Boolean values are unused; weak keys let unreferenced
     * iterators be collected.
     */
    public final WeakHashMap iteratorListeners = new WeakHashMap();
    public int size = 0;

    @Override
    public final Iterator iterator() {
        AscendingIterator iterator = new AscendingIterator(this.head, this.tail);
        // Registering the iterator lets later removals reach it.
        this.iteratorListeners.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Object remove(Object obj) {
        MapEntry findEntry = findEntry(obj);
        if (findEntry == null) {
            return null;
        }
        // The size only drops when the key is found; a missing key returns null and changes
        // nothing.
        this.size--;
        WeakHashMap weakHashMap = this.iteratorListeners;
        if (!weakHashMap.isEmpty()) {
            for (EntryRemovalListener listener : (Set<EntryRemovalListener>) weakHashMap.keySet()) {
                // Listeners are notified while the node still links to its neighbours, so they can
                // step past it.
                listener.onEntryRemoved(findEntry);
            }
        }
        MapEntry previous = findEntry.previous;
        MapEntry next = findEntry.next;
        // Without a previous node the removed node was the head; the tail is handled the same way.
        // Removing B from A-B-C sets A.next to C and C.previous to A.
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }
        MapEntry following = findEntry.next;
        if (following != null) {
            following.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the removed node's links detaches it from the list.
        findEntry.next = null;
        findEntry.previous = null;
        return findEntry.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // toString, equals and hashCode each call iterator(), so each one registers another
        // iterator.
        Iterator it = iterator();
        while (((EntryIterator) it).hasNext()) {
            sb.append(((Map.Entry) ((EntryIterator) it).next()).toString());
            if (((EntryIterator) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Sizes are compared first. Entries are then paired in list order, so the same entries in
        // a different order make the maps unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (((EntryIterator) it).hasNext() && ((EntryIterator) otherIt).hasNext()) {
            Map.Entry entry = (Map.Entry) ((EntryIterator) it).next();
            Object otherEntry = ((EntryIterator) otherIt).next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        return !((EntryIterator) it).hasNext() && !((EntryIterator) otherIt).hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (((EntryIterator) it).hasNext()) {
            // The hash is the sum of the entry hashes and does not depend on order.
            i += ((Map.Entry) ((EntryIterator) it).next()).hashCode();
        }
        return i;
    }

    public MapEntry findEntry(Object obj) {
        MapEntry entry = this.head;
        // The first entry whose key equals obj is returned, or null at the end of the list.
        while (entry != null && !entry.key.equals(obj)) {
            entry = entry.next;
        }
        return entry;
    }
}
