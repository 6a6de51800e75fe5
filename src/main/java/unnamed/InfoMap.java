package unnamed;

import androidx.collection.SimpleArrayMap;

/** The info records of the view holders, by holder. */
public final class InfoMap extends SimpleArrayMap {
    public InfoMap(int capacity) {
        super(capacity);
    }

    /** The index of the holder's record, or a negative number when it has none. */
    public int indexOf(Object holder) {
        return indexOfKey(holder);
    }
}
