package unnamed;

import android.util.LongSparseArray;

/** Receives values keyed by long ids. */
public interface SparseArrayTarget {
    void onValues(LongSparseArray values);
}
