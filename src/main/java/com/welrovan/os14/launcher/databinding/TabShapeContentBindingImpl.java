/*
 * Binds the shape tab's layout from the 2-slot array that BindingHolder2.mapBindings returns: a
 * FrameLayout root at slot 0 holding a RecyclerView registered under R.id.rv at slot 1.
 * mDirtyFlags is set to 1 before requestRebind in the constructor, reset to 0 by executeBindings,
 * and compared against 0 by hasPendingBindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class TabShapeContentBindingImpl extends BindingHolder2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    private long mDirtyFlags = -1L;

    public TabShapeContentBindingImpl(@NonNull View root) {
        super(0, root, null);
        Object[] bindings = BindingHolder2.mapBindings(root, 2, null, sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
