package unnamed;

import androidx.collection.SimpleArrayMap;

/** The info records of the view holders, by holder. */
public final class InfoMap extends SimpleArrayMap {
    public InfoMap(int capacity) {
        super(capacity);
    }
}
