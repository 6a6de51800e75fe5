/* Stand-in for androidx.arch.core's SafeIterableMap entry, which the library keeps to itself. */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A key and its value, linked to the entries before and after it. */
public final class MapEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public MapEntry next;
    public MapEntry previous;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapEntry && key.equals(((MapEntry) other).key) && Objects.equals(value, ((MapEntry) other).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ Objects.hashCode(value);
    }
}
