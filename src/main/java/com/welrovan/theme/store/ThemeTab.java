package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import unnamed.CompleteListener;

/**
 * The row of tab titles above the "Mine" pager. A tap on a title runs the listener given with it
 * (which turns the pager to that page); the current tab is drawn highlighted.
 */
public class ThemeTab extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#6A63FF");
    private static final int NORMAL_COLOR = Color.parseColor("#8A8A8A");

    /** The index of the highlighted tab. */
    public int currentPosition;
    public ViewPager viewPager;

    public ThemeTab(Context context) {
        this(context, null);
    }

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a title at the given index; a tap on it runs the listener. */
    public void addTab(int index, String title, final CompleteListener listener) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setTag(index);
        tab.setOnClickListener(v -> listener.onComplete());
        addView(tab, Math.min(index, getChildCount()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        setCurrentTab(currentPosition);
    }

    /** Highlights the tab whose index is given and no other. */
    public void setCurrentTab(int index) {
        currentPosition = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = Integer.valueOf(index).equals(tab.getTag());
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setSelected(selected);
        }
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
    }
}
