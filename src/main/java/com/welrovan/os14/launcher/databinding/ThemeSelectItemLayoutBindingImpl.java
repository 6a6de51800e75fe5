/*
 * Binds one theme-selection item. The constructor gets a 6-slot array from
 * BindingHolder2.mapBindings with sViewsWithIds, exposes the check box, label, preview image,
 * preview container and background as public fields, and clears the tag on the LinearLayout root
 * at slot 0. mDirtyFlags tracks a pending rebind: it is set to 1 before requestRebind, reset by
 * executeBindings, and read by hasPendingBindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class ThemeSelectItemLayoutBindingImpl extends BindingHolder2 {

    /**
     * Each id maps to the slot the constructor reads. For example, theme_check_iv is slot 4 and
     * becomes themeCheckIv, and theme_check_tv is slot 5 and becomes themeCheckTv.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_select_bg, 1);
        sViewsWithIds.put(R.id.theme_iv, 2);
        sViewsWithIds.put(R.id.theme_preview_nav, 3);
        sViewsWithIds.put(R.id.theme_check_iv, 4);
        sViewsWithIds.put(R.id.theme_check_tv, 5);
    }

    @NonNull
    public final CheckBox themeCheckIv;
    @NonNull
    public final TextView themeCheckTv;
    @NonNull
    public final ShapeableImageView themeIv;
    @NonNull
    public final RelativeLayout themePreviewNav;
    @NonNull
    public final ConstraintLayout themeSelectBg;
    private long mDirtyFlags;

    public ThemeSelectItemLayoutBindingImpl(@NonNull View root) {
        super(0, root, null);
        // Size 6 gives slots 0 through 5: the root plus the five mapped ids.
        Object[] bindings = BindingHolder2.mapBindings(root, 6, null, sViewsWithIds);
        CheckBox themeCheckIv = (CheckBox) bindings[4];
        TextView themeCheckTv = (TextView) bindings[5];
        ShapeableImageView themeIv = (ShapeableImageView) bindings[2];
        RelativeLayout themePreviewNav = (RelativeLayout) bindings[3];
        ConstraintLayout themeSelectBg = (ConstraintLayout) bindings[1];

        this.themeCheckIv = themeCheckIv;
        this.themeCheckTv = themeCheckTv;
        this.themeIv = themeIv;
        this.themePreviewNav = themePreviewNav;
        this.themeSelectBg = themeSelectBg;
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag is written under this object's lock, the same lock that executeBindings and
        // hasPendingBindings take.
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
