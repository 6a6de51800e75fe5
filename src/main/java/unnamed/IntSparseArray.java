package unnamed;

import java.util.Arrays;

/**
 * Maps long keys to values, sorted by key. A removed entry is marked DELETED and the arrays
 * are compacted (garbage collected) before they are next read by index.
 */
public final class IntSparseArray {
    public long[] keys;
    public Object[] values;
    public int count;
    public boolean garbage;

    /** The initial keys and values; null starts with room for 10. */
    public IntSparseArray(Object[] initial) {
        this.values = initial != null ? initial : new Object[10];
        this.keys = new long[values.length];
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != Placeholders.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, count, null);
        count = kept;
        garbage = false;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return count;
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public void put(long key, Object value) {
        if (garbage) {
            gc();
        }
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2 + 1);
            values = Arrays.copyOf(values, count * 2 + 1);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
