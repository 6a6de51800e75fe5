package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The action bar at the bottom of the wallpaper and style pickers. DEFAULT_STATE is the state it
 * starts in, with no action selected.
 */
public class BottomActionBar extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
