/*
 * Binds the theme-selection screen. The constructor reads a 6-slot array from
 * BindingHolder2.mapBindings keyed by sViewsWithIds, casts the ConstraintLayout root, the title,
 * two guidelines, the list and the goto text, and exposes only the list and the goto text as
 * fields. mDirtyFlags is set to 1 before requestRebind, cleared by executeBindings, and tested by
 * hasPendingBindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class ThemeSelectLayoutBindingImpl extends BindingHolder2 {

    /**
     * guide_line_start and guide_line_end take slots 2 and 4, on either side of select_rv at slot
     * 3; the constructor reads them back at those indices.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_title, 1);
        sViewsWithIds.put(R.id.guide_line_start, 2);
        sViewsWithIds.put(R.id.select_rv, 3);
        sViewsWithIds.put(R.id.guide_line_end, 4);
        sViewsWithIds.put(R.id.theme_select_goto, 5);
    }

    @NonNull
    public final RecyclerView selectRv;
    @NonNull
    public final TextView themeSelectGoto;
    private long mDirtyFlags;

    public ThemeSelectLayoutBindingImpl(@NonNull View root) {
        super(0, root, null);
        Object[] bindings = BindingHolder2.mapBindings(root, 6, null, sViewsWithIds);
        Guideline firstGuideline = (Guideline) bindings[2];
        Guideline secondGuideline = (Guideline) bindings[4];
        RecyclerView selectRv = (RecyclerView) bindings[3];
        TextView titleView = (TextView) bindings[1];
        TextView themeSelectGoto = (TextView) bindings[5];
        this.selectRv = selectRv;
        this.themeSelectGoto = themeSelectGoto;
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the flag to 1 while holding the lock means hasPendingBindings, which takes the
        // same lock, sees the pending state.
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
