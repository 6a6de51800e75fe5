/*
 * Keeps the check box of one flip widget settings entry, looked up by id in the constructor.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout flip_widget_config_item, one entry of the flip widget's settings. */
public final class FlipWidgetConfigItemBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flip_config_item_check, 1);
    }

    public final CheckBox flipConfigItemCheck;

    public FlipWidgetConfigItemBindingImpl(View root) {
        super(0, root, null);
        // Only slot 1 is read, straight from the returned array; the count 2 is one past that
        // slot.
        flipConfigItemCheck = (CheckBox) mapBindings(root, 2, null, sViewsWithIds)[1];
    }
}
