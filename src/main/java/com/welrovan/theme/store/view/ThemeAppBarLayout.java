package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.WindowInsetsWrapper;

/**
 * The app bar of the theme store. It keeps the insets it fits (e) and its scroll ranges
 * (h, c, d), which go back to their start (a) when the insets change.
 */
public class ThemeAppBarLayout extends LinearLayout {
    /** No pending scroll action. */
    public static int j;
    public WindowInsetsWrapper e;
    public int a = -1;
    public int h = -1;
    public int c = -1;
    public int d = -1;

    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
