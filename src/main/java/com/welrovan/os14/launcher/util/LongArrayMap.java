package com.welrovan.os14.launcher.util;

import android.util.LongSparseArray;

/**
 * A map from long keys, such as item ids, to values. {@code get(long)} gives null for a missing
 * key and {@code remove(long)} drops a key if present.
 */
public class LongArrayMap<E> extends LongSparseArray<E> {
    @Override
    public LongArrayMap<E> clone() {
        return (LongArrayMap<E>) super.clone();
    }
}
