/*
 * Stand-in for SwipeMenuRecyclerView of yanzhenjie's recyclerview-swipe, which the registry
 * serves only for the old support library: a RecyclerView that keeps the creator of its items'
 * swipe menus.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private Object swipeMenuCreator;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(Object creator) {
        swipeMenuCreator = creator;
    }

    public Object getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    // ---- for D2
    private Object swipeMenuListener;

    /** The listener told when an item's swipe menu opens or closes. */
    public void setSwipeMenuListener(Object listener) {
        swipeMenuListener = listener;
    }

    public Object getSwipeMenuListener() {
        return swipeMenuListener;
    }
}
