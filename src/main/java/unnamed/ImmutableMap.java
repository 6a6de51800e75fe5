/*
 * Read-only Map base whose shared methods cast this to ArrayBackedMap and read its keysAndValues
 * array and entryCount. keySet, values and entrySet are built lazily as views over that array,
 * with keys starting at offset 0 and values at offset 1. The views are cached in transient fields,
 * so they are not serialized and are rebuilt on first use. put, putAll, remove(key) and clear
 * throw UnsupportedOperationException. The other default Map operations are forwarded to the
 * desugared Map$_CC helpers.
 */
package unnamed;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class ImmutableMap implements Map, Serializable, j$.util.Map {
    /**
     * Lazily filled view caches. Each stays null until its accessor first runs, then the same view
     * is returned on later calls.
     */
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient ArrayListView valuesCache;
    
    public final ImmutableSetBase entrySet() {
        EntrySetView result = this.entrySetCache;
        if (result == null) {
            // Any subclass other than ArrayBackedMap fails here with ClassCastException, and the
            // same holds in values, keySet, isEmpty and toString.
            ArrayBackedMap this_ = (ArrayBackedMap) this;

            return entrySetCache = new EntrySetView(this_, this_.keysAndValues, this_.entryCount);
        }

        return result;
    }
    
    public final ImmutableCollectionBase values() {
        ArrayListView result = this.valuesCache;
        if (result == null) {
            ArrayBackedMap this_ = (ArrayBackedMap) this;

            return valuesCache = new ArrayListView(this_.keysAndValues, 1, this_.entryCount);
        }

        return result;
    }
    
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public Object compute(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$compute(this, key, remappingFunction);
    }

    public Object computeIfAbsent(Object key, Function mappingFunction) {
        return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
    }

    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
    }
    
    public final boolean containsKey(Object key) {
        // Depends on get returning null for absent keys, so a key whose value is null would be
        // reported as missing.
        return this.get(key) != null;
    }
    
    public final boolean containsValue(Object value) {
        // Looks for the value through the cached values view rather than a separate scan of the
        // array.
        return this.values().contains(value);
    }
    
    public final boolean equals(Object object) {
        return TextParser.mapEquals(object, this);
    }

    public void forEach(BiConsumer action) {
        Map$_CC.$default$forEach(this, action);
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = this.get(key);
        // A null result from get is treated as absent, so the default is returned.
        if (result != null) {
            return result;
        }
        return defaultValue;
    }
    
    public final int hashCode() {
        return BitmapBlurHelper.setHashCode(this.entrySet());
    }
    
    public final boolean isEmpty() {
        return ((ArrayBackedMap) this).size() == 0;
    }
    
    public final Set keySet() {
        KeySetView result = this.keySetCache;
        if (result == null) {
            ArrayBackedMap this_ = (ArrayBackedMap) this;
            ArrayListView values;
            // The local named values is actually the key view, which starts at offset 0 of
            // keysAndValues and is wrapped in a KeySetView.
            KeySetView ks = new KeySetView(this_, values = new ArrayListView(this_.keysAndValues, 0, this_.entryCount));

            return keySetCache = ks;
        }

        return result;
    }

    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        return Map$_CC.$default$merge(this, key, value, remappingFunction);
    }
    
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }
    
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }
    
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    public final String toString() {
        // Presizes the builder at 8 characters per entry, computed in long so large sizes cannot
        // overflow int. The size is capped at 2^30, e.g. 3 entries reserve 24 characters.
        int size = ((ArrayBackedMap) this).entryCount;
        BitmapBlurHelper.checkNonnegative(size, "size");
        long capacity = (long) 8 * (long) size;
        long maxCapacity = (long) 1073741824;
        StringBuilder builder = new StringBuilder((int) Math.min(capacity, maxCapacity));
        builder.append('{');
        // Iterates the entry-set view's read-only iterator, which must be an IndexedIterator or
        // the cast fails.
        IndexedIterator iterator = (IndexedIterator) ((EntrySetView) this.entrySet()).readOnlyIterator();
        boolean first = true;

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A separator goes before every entry except the first, giving output such as {a=1,
            // b=2}, or {} when empty.
            if (!first) {
                builder.append(", ");
            }

            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }

        builder.append('}');
        return builder.toString();
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    public abstract Object get(Object key);
}
