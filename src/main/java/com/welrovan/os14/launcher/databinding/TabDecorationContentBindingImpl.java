/*
 * Binds the decoration tab's FrameLayout root, its decoration_list RecyclerView and its
 * loadingIndicator ProgressBar from a 3-slot array built by BindingHolder2.mapBindings with
 * sViewsWithIds. The constructor marks one rebind pending in mDirtyFlags before requestRebind.
 * executeBindings only clears that flag, and hasPendingBindings returns true until it does.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class TabDecorationContentBindingImpl extends BindingHolder2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decoration_list, 1);
        sViewsWithIds.put(R.id.loadingIndicator, 2);
    }

    private long mDirtyFlags = -1L;

    public TabDecorationContentBindingImpl(@NonNull View root) {
        super(0, root, null);
        // Three slots: 0 for the root, and 1 and 2 for the two ids in sViewsWithIds. Adding a
        // higher slot to the table would need a larger size here.
        Object[] bindings = BindingHolder2.mapBindings(root, 3, null, sViewsWithIds);
        RecyclerView tabdecocList = (RecyclerView) bindings[1];
        ProgressBar progBar = (ProgressBar) bindings[2];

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
