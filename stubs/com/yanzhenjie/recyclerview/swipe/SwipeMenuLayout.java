/*
 * Stand-in for SwipeMenuLayout of yanzhenjie's recyclerview-swipe, which the registry serves
 * only for the old support library: the item layout that slides open to show its swipe menus.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
