/*
 * Holds the settings sheet's list and its done control, each found by id through the static table
 * when the binding is built.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout flip_widget_config_layout, the flip widget's settings sheet. */
public final class FlipWidgetConfigLayoutBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flip_config_list, 1);
        sViewsWithIds.put(R.id.flip_config_done, 2);
    }

    public final RecyclerView flipConfigList;
    public final View flipConfigDone;

    public FlipWidgetConfigLayoutBindingImpl(View root) {
        super(0, root, null);
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        // If the view with id flip_config_list is not a RecyclerView, this cast throws
        // ClassCastException and the constructor fails.
        flipConfigList = (RecyclerView) bindings[1];
        flipConfigDone = (View) bindings[2];
    }
}
