package unnamed;

import android.util.LongSparseArray;

/** Values by long key (pointer ids). */
public final class LongKeyMap<V> {
    private final LongSparseArray<V> values;

    public LongKeyMap(int capacity) {
        values = new LongSparseArray<>(capacity);
    }

    /** An empty map of the default capacity; the argument is not used. */
    public LongKeyMap(Object unused) {
        this(10);
    }

    public V get(long key) {
        return values.get(key);
    }

    public void put(V value, long key) {
        values.put(key, value);
    }

    public void remove(long key) {
        values.remove(key);
    }

    public int size() {
        return values.size();
    }
}
