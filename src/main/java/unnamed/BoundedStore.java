package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps at most a given number of entries; adding past that drops the oldest. */
public final class BoundedStore extends LinkedHashMap {
    private final int maxSize;

    public BoundedStore(int maxSize) {
        super(maxSize + 1, 1f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
