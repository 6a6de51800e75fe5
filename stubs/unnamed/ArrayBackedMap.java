/* Stand-in for Guava's RegularImmutableMap, which Guava keeps package-private. */
package unnamed;

/** An immutable map over an array of keys and values, alternating. */
public final class ArrayBackedMap extends ImmutableMap {
    public final Object[] keysAndValues;
    public final int entryCount;

    /** Fails on a null key or value, and on a key given twice. */
    public ArrayBackedMap(Object[] keysAndValues, int entryCount) {
        for (int i = 0; i < entryCount; i++) {
            Object key = keysAndValues[2 * i];
            BitmapBlurHelper.checkEntryNotNull(key, keysAndValues[2 * i + 1]);
            for (int j = 0; j < i; j++) {
                if (key.equals(keysAndValues[2 * j])) {
                    throw new KeyValueTriple(key, keysAndValues[2 * j + 1], keysAndValues[2 * i + 1]).duplicateKeyError();
                }
            }
        }
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    public int size() {
        return entryCount;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < entryCount; i++) {
            if (keysAndValues[2 * i].equals(key)) {
                return keysAndValues[2 * i + 1];
            }
        }
        return null;
    }
}
