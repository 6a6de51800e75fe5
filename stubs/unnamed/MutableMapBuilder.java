/* Stand-in for the Kotlin runtime's MapBuilder, which Kotlin keeps internal. */
package unnamed;

import java.util.Objects;

/** A map being built in slots; removing marks a slot REMOVED. */
public final class MutableMapBuilder extends IndexedStore {
    public int entryCount;
    public boolean readOnly;

    public MutableMapBuilder(Object[] keys, Object[] values) {
        super(keys, values);
        this.entryCount = keys.length;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean isEmpty() {
        return entryCount == 0;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (keys[i] != REMOVED && Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public void removeValueAt(int index) {
        keys[index] = REMOVED;
        values[index] = null;
        entryCount--;
        modCount++;
    }

    /**
     * Kotlin's MapBuilder also nulls out its keys and values here; this stub leaves the arrays as
     * they are.
     */
    public void clear() {
        checkMutable();
        size = 0;
        entryCount = 0;
        modCount++;
    }
}
