/*
 * Binds the icon-shape layout with ten slots. BindingHolder2.mapBindings fills the array using
 * sViewsWithIds, and the constructor casts each slot, clears the ConstraintLayout root's tag and
 * marks a rebind pending. It differs from ThemeIconShapeLayoutBindingLandImpl by the theme_iv_bg
 * view at slot 5, which moves the two lists, the end guideline and theme_select_goto one slot
 * higher. mDirtyFlags is the only state: 1 after construction, 0 after executeBindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class ThemeIconShapeLayoutBindingImpl extends ThemeIconShapeLayoutBinding {

    /**
     * The slot numbers here must match the indices read in the constructor. For example,
     * icon_shape_second_list maps to 7 and is read back as bindings[7] into a RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_shape_desc, 1);
        sViewsWithIds.put(R.id.guide_line_start, 2);
        sViewsWithIds.put(R.id.icon_shape_main, 3);
        sViewsWithIds.put(R.id.theme_iv, 4);
        sViewsWithIds.put(R.id.theme_iv_bg, 5);
        sViewsWithIds.put(R.id.icon_shape_list, 6);
        sViewsWithIds.put(R.id.icon_shape_second_list, 7);
        sViewsWithIds.put(R.id.guide_line_end, 8);
        sViewsWithIds.put(R.id.theme_select_goto, 9);
    }

    private long mDirtyFlags = -1L;

    public ThemeIconShapeLayoutBindingImpl(View root) {
        super(0, root, null);
        // Size 10 is the highest slot (9, for theme_select_goto) plus one.
        Object[] bindings = BindingHolder2.mapBindings(root, 10, null, sViewsWithIds);
        TextView iconShapeDesc = (TextView) bindings[1];
        Guideline iconShapeLt = (Guideline) bindings[2];
        Guideline iconShapeLb = (Guideline) bindings[8];
        RecyclerView secondList = (RecyclerView) bindings[7];
        ConstraintLayout iconShapeMain = (ConstraintLayout) bindings[3];
        RecyclerView iconShapeList = (RecyclerView) bindings[6];
        ShapeableImageView iconShapePreviewFg = (ShapeableImageView) bindings[4];
        ShapeableImageView iconShapePreviewBg = (ShapeableImageView) bindings[5];
        TextView iconShapeUnderline = (TextView) bindings[9];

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
