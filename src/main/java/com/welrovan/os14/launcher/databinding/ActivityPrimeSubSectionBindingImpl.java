/*
 * Holds the two views of the prime subscription screen that the program reads, its content column
 * and its close control, each found by id through the static slot table.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout activity_prime_sub_section, the prime subscription screen. */
public final class ActivityPrimeSubSectionBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.prime_sub_section_content, 1);
        sViewsWithIds.put(R.id.prime_sub_section_close, 2);
    }

    public final LinearLayout primeSubSectionContent;
    public final View primeSubSectionClose;

    public ActivityPrimeSubSectionBindingImpl(View root) {
        super(0, root, null);
        // The count, 3, is one past the highest slot in the table, 2, and slot 0 is not read here.
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        primeSubSectionContent = (LinearLayout) bindings[1];
        primeSubSectionClose = (View) bindings[2];
    }
}
