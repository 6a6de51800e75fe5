package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most a fixed number of entries, dropping the least recently used. */
public final class ConfigCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public ConfigCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
