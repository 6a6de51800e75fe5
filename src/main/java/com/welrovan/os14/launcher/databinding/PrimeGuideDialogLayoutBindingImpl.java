/*
 * Keeps the offer card's video count text, its two watch views and its VIP button, each found by
 * id through the slot table; PrimeGuideActivityBindingImpl builds one of these over the card it
 * includes.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout prime_guide_dialog_layout, the premium guide's offer card. */
public final class PrimeGuideDialogLayoutBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.watch_video_count, 1);
        sViewsWithIds.put(R.id.watch_button, 2);
        sViewsWithIds.put(R.id.watch_button_got, 3);
        sViewsWithIds.put(R.id.get_vip, 4);
    }

    public final TextView watchVideoCount;
    public final Button watchButton;
    public final TextView watchButtonGot;
    public final Button getVip;

    public PrimeGuideDialogLayoutBindingImpl(View root) {
        super(0, root, null);
        // The count 5 is one past slot 4, get_vip; watchButton and getVip are cast to Button, and
        // the other two are cast to TextView.
        Object[] bindings = mapBindings(root, 5, null, sViewsWithIds);
        watchVideoCount = (TextView) bindings[1];
        watchButton = (Button) bindings[2];
        watchButtonGot = (TextView) bindings[3];
        getVip = (Button) bindings[4];
    }
}
