/*
 * Landscape counterpart of ThemeIconShapeLayoutBindingImpl. The same steps run over a 9-slot
 * array, because this layout has no theme_iv_bg view and every id after theme_iv sits one slot
 * lower. The constructor casts the slots, clears the ConstraintLayout root's tag, sets mDirtyFlags
 * to 1 and calls requestRebind. executeBindings resets the flag, and hasPendingBindings reports
 * it.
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

public final class ThemeIconShapeLayoutBindingLandImpl extends ThemeIconShapeLayoutBinding
 {

    /**
     * This table and the one in ThemeIconShapeLayoutBindingImpl give different slots to the same
     * ids, so each must stay paired with its own constructor. For example, icon_shape_list is slot
     * 5 here but slot 6 there.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_shape_desc, 1);
        sViewsWithIds.put(R.id.guide_line_start, 2);
        sViewsWithIds.put(R.id.icon_shape_main, 3);
        sViewsWithIds.put(R.id.theme_iv, 4);
        sViewsWithIds.put(R.id.icon_shape_list, 5);
        sViewsWithIds.put(R.id.icon_shape_second_list, 6);
        sViewsWithIds.put(R.id.guide_line_end, 7);
        sViewsWithIds.put(R.id.theme_select_goto, 8);
    }

    private long mDirtyFlags = -1L;

    public ThemeIconShapeLayoutBindingLandImpl(View root) {
        super(0, root, null);
        // Size 9 is one more than slot 8, which holds theme_select_goto.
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
