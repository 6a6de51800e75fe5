package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingHolder2;

/**
 * Nine-slot variant without the background preview image. Slots above 4 are one lower than in
 * ThemeIconShapeLayoutBindingImpl.
 */
public final class ThemeIconShapeLayoutBindingLandImpl extends ThemeIconShapeLayoutBinding
 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362186, 1);
        sViewsWithIds.put(2131362885, 2);
        sViewsWithIds.put(2131363634, 3);
        sViewsWithIds.put(2131364415, 4);
        sViewsWithIds.put(2131363656, 5);
        sViewsWithIds.put(2131363008, 6);
        sViewsWithIds.put(2131362886, 7);
        sViewsWithIds.put(2131364447, 8);
    }

    private long mDirtyFlags = -1L;

    public ThemeIconShapeLayoutBindingLandImpl(View root) {
        // The count of 9 is eight table slots plus the root ConstraintLayout at slot 0. Casting
        // with the other class's numbering throws or picks the wrong view.
        super(0, root, null);
        Object[] bindings = BindingHolder2.mapBindings(root, 9, null, sViewsWithIds);
        TextView iconShapeDesc = (TextView) bindings[1];
        Guideline iconShapeLt = (Guideline) bindings[2];
        Guideline iconShapeLb = (Guideline) bindings[7];
        RecyclerView secondList = (RecyclerView) bindings[6];
        ConstraintLayout iconShapeMain = (ConstraintLayout) bindings[3];
        RecyclerView iconShapeList = (RecyclerView) bindings[5];
        ShapeableImageView iconShapePreviewFg = (ShapeableImageView) bindings[4];
        TextView iconShapeUnderline = (TextView) bindings[8];

        ((ConstraintLayout) bindings[0]).setTag(null);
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
