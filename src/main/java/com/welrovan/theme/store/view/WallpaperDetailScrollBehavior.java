package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TaskRunnable4;

/**
 * Lets the wallpaper details list slide between resting on the picture's lower part and covering
 * it. The list follows vertical drags; when the drag ends it settles to the nearer end on the
 * animation frames ({@link TaskRunnable4} kind 26).
 */
public class WallpaperDetailScrollBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    public OverScroller scroller;
    private boolean placed;

    public WallpaperDetailScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    /** How far down the list rests: half of its parent's height. */
    private static float maxOffset(RecyclerView list) {
        return ((View) list.getParent()).getHeight() / 2f;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        if (!placed) {
            if (child.getTranslationY() == 0f && scroller.isFinished()) {
                child.setTranslationY(parent.getHeight() / 2f);
            }
            placed = parent.getHeight() > 0;
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child,
            @NonNull View directTarget, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child,
            @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        scroller.forceFinished(true);
        float current = child.getTranslationY();
        // Upward drags move the list up first; downward drags move it only once it is scrolled
        // to its top.
        if (dy > 0 || !child.canScrollVertically(-1)) {
            float next = Math.max(0f, Math.min(maxOffset(child), current - dy));
            consumed[1] = Math.round(current - next);
            child.setTranslationY(next);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child,
            @NonNull View target, int type) {
        int current = Math.round(child.getTranslationY());
        int max = Math.round(maxOffset(child));
        int end = current < max / 2 ? 0 : max;
        if (current != end) {
            scroller.startScroll(0, current, 0, end - current, 250);
            child.postOnAnimation(new TaskRunnable4(26, child, this));
        }
    }
}
