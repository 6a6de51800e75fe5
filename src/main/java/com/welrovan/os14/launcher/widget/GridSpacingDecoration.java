package com.welrovan.os14.launcher.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Spaces a two-column grid of 150dp cells so the left margin, the middle gap and the right margin
 * are equal.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    final ArrayList<ClockFreeStyleBean> list;

    public GridSpacingDecoration(ArrayList<ClockFreeStyleBean> list) {
        super();
        this.list = list;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(outRect, view, parent, state);
        int itemWidth = (int) (150f * Resources.getSystem().getDisplayMetrics().density);
        int containerWidth = parent.getMeasuredWidth();
        int position = parent.getChildAdapterPosition(view);
        // Two columns with equal gaps on both sides and in between
        int gap = (containerWidth - (itemWidth * 2)) / 3;
        // Example: container 1080px, item 412px, gap (1080-824)/3 = 85. Left column: left = 85.
        // Right column: left = 85 - (540-412-85) = 42, which puts the cell 85px from the first
        // one.
        outRect.left = gap - (((containerWidth / 2) - itemWidth - gap) * (position % 2));
        if (position < 2) {
            outRect.top = gap;
        }
        else {
            outRect.top = gap / 2;
        }

        // The last row gets the full bottom gap, and the first two get the full top gap.
        // Inner rows get half a gap on each side, so rows are also a full gap apart.
        if (position >= (this.list.size() - 1) / 2 * 2) {
            outRect.bottom = gap;
        }
        else {
            outRect.bottom = gap / 2;
        }
    }
}
