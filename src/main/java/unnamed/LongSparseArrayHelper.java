package unnamed;

import android.util.LongSparseArray;

/** Hands keyed values to their target. */
public final class LongSparseArrayHelper {
    private LongSparseArrayHelper() {
    }

    /** An empty array is not handed on. */
    public static void deliver(SparseArrayTarget target, LongSparseArray values) {
        if (values != null && values.size() > 0) {
            target.onValues(values);
        }
    }
}
