/*
 * Binds a clock widget layout. The constructor gets a 5-slot array from BindingHolder2.mapBindings
 * with sViewsWithIds, casts the ConstraintLayout root, the background image, two TextClocks and a
 * weekday TextView, and keeps the background and weekday views as public fields. mDirtyFlags
 * records a pending rebind: the constructor sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class TextClockIosWidgetLayoutBindingImpl extends BindingHolder2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_bg, 1);
        sViewsWithIds.put(R.id.clock_mm, 2);
        sViewsWithIds.put(R.id.clock_hh, 3);
        sViewsWithIds.put(R.id.clock_week, 4);
    }

    @NonNull
    public final ImageView clockBg;
    @NonNull
    public final TextView clockWeek;
    private long mDirtyFlags;

    public TextClockIosWidgetLayoutBindingImpl(@NonNull View root) {
        super(0, root, null);
        Object[] bindings = BindingHolder2.mapBindings(root, 5, null, sViewsWithIds);
        ImageView clockBg = (ImageView) bindings[1];
        // clock_hh sits at slot 3 and clock_mm at slot 2, so the hour and minute clocks are read
        // in the reverse of their table order.
        TextClock clockHh = (TextClock) bindings[3];
        TextClock clockMm = (TextClock) bindings[2];
        TextView clockWeek = (TextView) bindings[4];
        View layoutRoot = (ConstraintLayout) bindings[0];
        this.clockBg = clockBg;
        this.clockWeek = clockWeek;
        mDirtyFlags = -1L;
        layoutRoot.setTag(null);
        setRootTag(root);
        // Writing the flag under this object's lock pairs it with the synchronized read in
        // hasPendingBindings and the synchronized reset in executeBindings.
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
