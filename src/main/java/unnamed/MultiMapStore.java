package unnamed;

import java.util.LinkedHashMap;

/** Keeps a value set for each key, in the order the keys came. */
public final class MultiMapStore extends LinkedHashMap {
    public static MultiMapStore create() {
        return new MultiMapStore();
    }
}
