/*
 * Resolves the color-config tab's views from a 5-slot array that BindingHolder2.mapBindings fills
 * using sViewsWithIds, then keeps only a dirty flag. The constructor sets mDirtyFlags to 1 and
 * calls requestRebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero. The views are cast but not stored in fields, so callers get no handle to them
 * through this class.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class TabColorConfigContentBindingImpl extends BindingHolder2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorConfigRecyclerView, 1);
        sViewsWithIds.put(R.id.color_config_picker, 2);
        sViewsWithIds.put(R.id.color_hub_seekbar3, 3);
        sViewsWithIds.put(R.id.color_hub_seekbar2, 4);
    }

    private long mDirtyFlags = -1L;

    public TabColorConfigContentBindingImpl(View root) {
        super(0, root, null);
        Object[] bindings = BindingHolder2.mapBindings(root, 5, null, sViewsWithIds);
        // Slot 4 (color_hub_seekbar2) is read as a ColorPickSatView and slot 3
        // (color_hub_seekbar3) as a ColorPickHueView. Either cast throws ClassCastException if the
        // layout puts a different view type at that id.
        ColorPickSatView colorPick = (ColorPickSatView) bindings[4];
        RecyclerView recView1 = (RecyclerView) bindings[1];
        LinearLayout linearL = (LinearLayout) bindings[2];
        ColorPickHueView hueV = (ColorPickHueView) bindings[3];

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
