/*
 * Builds a SuperFolderLayoutBinding from an inflated root. The public constructor gets an 8-slot
 * array from BindingHolder2.mapBindings using sViewsWithIds, and the private one casts each slot
 * into the superclass constructor. mDirtyFlags is set to 1 after the views are stored and before
 * requestRebind, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.os14.launcher.R;

import com.welrovan.os14.launcher.folder.FolderSuperLayout;
import com.welrovan.os14.launcher.folder.GifView;

import unnamed.BindingHolder2;

public final class SuperFolderLayoutBindingImpl extends SuperFolderLayoutBinding {

    /**
     * Slot 0 is absent from this table; it holds the root, which is cast to FolderSuperLayout and
     * passed as superFolderContent.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.super_folder_card_view, 1);
        sViewsWithIds.put(R.id.super_folder_bg, 2);
        sViewsWithIds.put(R.id.super_folder_bg_lt, 3);
        sViewsWithIds.put(R.id.super_folder_bg_lb, 4);
        sViewsWithIds.put(R.id.super_folder_bg_rt, 5);
        sViewsWithIds.put(R.id.super_folder_bg_rb, 6);
        sViewsWithIds.put(R.id.super_folder_rv, 7);
    }

    private long mDirtyFlags = -1L;

    public SuperFolderLayoutBindingImpl(@NonNull View root) {
        this(root, BindingHolder2.mapBindings(root, 8, null, sViewsWithIds));
    }

    private SuperFolderLayoutBindingImpl(View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not slot order. For example,
        // slot 4 (super_folder_bg_lb) goes into the superFolderBgLb parameter second, ahead of
        // slot 3.
        super(null, root,
                (ImageView) bindings[2],
                (GifView) bindings[4],
                (GifView) bindings[3],
                (GifView) bindings[6],
                (GifView) bindings[5],
                (CardView) bindings[1],
                (FolderSuperLayout) bindings[0],
                (RecyclerView) bindings[7]);
        superFolderContent.setTag(null);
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
