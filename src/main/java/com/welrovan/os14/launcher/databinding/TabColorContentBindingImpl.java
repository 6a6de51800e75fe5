/*
 * Binds the color tab's layout from a 2-slot array produced by BindingHolder2.mapBindings: the
 * root is a FrameLayout at slot 0, and the only mapped child is colorRecyclerView at slot 1.
 * mDirtyFlags holds the pending-rebind state: 1 after construction, 0 after executeBindings, and
 * tested by hasPendingBindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class TabColorContentBindingImpl extends BindingHolder2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorRecyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public TabColorContentBindingImpl(View root) {
        super(0, root, null);
        // Size 2 covers slot 0 for the root plus the single entry in sViewsWithIds.
        Object[] bindings = BindingHolder2.mapBindings(root, 2, null, sViewsWithIds);
        RecyclerView tabRV = (RecyclerView) bindings[1];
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
