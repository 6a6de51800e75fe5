/*
 * Holds the back and done controls and the loading indicator of the super folder settings screen,
 * each found by id in the constructor.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout folder_super_config_main_layout, the super folder's settings screen. */
public final class FolderSuperConfigMainLayoutBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public final View back;
    public final View done;
    public final ProgressBar loading;

    public FolderSuperConfigMainLayoutBindingImpl(View root) {
        super(0, root, null);
        // Slots run 1 to 3 in the table's order, back, done and loading; the count 4 is one past
        // the last of them.
        Object[] bindings = mapBindings(root, 4, null, sViewsWithIds);
        back = (View) bindings[1];
        done = (View) bindings[2];
        loading = (ProgressBar) bindings[3];
    }
}
