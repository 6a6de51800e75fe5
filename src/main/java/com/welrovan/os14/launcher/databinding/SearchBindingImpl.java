/*
 * Binds the search layout's views to fields. The constructor asks BindingHolder2.mapBindings for a
 * 15-slot array keyed by the id-to-slot table in sViewsWithIds, casts the slots it needs, and
 * keeps four of them as public fields. A single long, mDirtyFlags, tracks whether a rebind is
 * pending: the constructor marks it dirty and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports it. No data variables are bound, so executeBindings writes nothing to
 * the views.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.search.view.ObservableNestedScrollView;
import com.liblauncher.blur.util.BlurConstraintLayout;
import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

public final class SearchBindingImpl extends BindingHolder2 {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 0 and 1 are not
     * listed here; the constructor casts them as the root BlurConstraintLayout and a
     * RelativeLayout. For example, R.id.search_bottom maps to 13, which the constructor reads back
     * as bindings[13] into bottom.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_engine, 2);
        sViewsWithIds.put(R.id.search_result, 3);
        sViewsWithIds.put(R.id.search_scroll_view, 4);
        sViewsWithIds.put(R.id.search_content, 5);
        sViewsWithIds.put(R.id.search_engine_list, 6);
        sViewsWithIds.put(R.id.search_engine_icon_4, 7);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.search_helper, 9);
        sViewsWithIds.put(R.id.search_engine_icon_2, 10);
        sViewsWithIds.put(R.id.search_engine_icon_1, 11);
        sViewsWithIds.put(R.id.search_engine_icon_3, 12);
        sViewsWithIds.put(R.id.search_bottom, 13);
        sViewsWithIds.put(R.id.search_frame, 14);
    }

    @NonNull
    public final View bottom;
    @NonNull
    public final View helperView;
    @NonNull
    public final View searchEngine;
    @NonNull
    public final View searchResult;
    private long mDirtyFlags;

    public SearchBindingImpl(@NonNull View root) {
        super(0, root, null);
        // The size 15 is one more than the highest slot, 14, so every index read below stays in
        // range.
        Object[] bindings = BindingHolder2.mapBindings(root, 15, null, sViewsWithIds);
        View bottom = (View) bindings[13];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        View helperView = (View) bindings[9];
        ObservableNestedScrollView scrollView = (ObservableNestedScrollView) bindings[4];
        View blurViewGroup = (BlurConstraintLayout) bindings[0];
        View layContent = (RelativeLayout) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[14];
        View searchEngine = (View) bindings[2];
        LinearLayout secondLinearLayout = (LinearLayout) bindings[6];
        View searchResult = (View) bindings[3];
        EditText search = (EditText) bindings[8];
        ImageView firstImage = (ImageView) bindings[11];
        ImageView secondImage = (ImageView) bindings[10];
        ImageView thirdImage = (ImageView) bindings[12];
        ImageView fourthImage = (ImageView) bindings[7];
        this.bottom = bottom;
        this.helperView = helperView;
        this.searchEngine = searchEngine;
        this.searchResult = searchResult;
        mDirtyFlags = -1L;
        blurViewGroup.setTag(null);
        layContent.setTag(null);
        setRootTag(root);
        // mDirtyFlags is set to 1 under this object's lock before requestRebind, so
        // hasPendingBindings already returns true by the time that call runs.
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
            return mDirtyFlags != 0L;
        }
    }

}
