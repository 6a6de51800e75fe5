/*
 * A NestedScrollView whose setScrollViewListener hands the listener straight to the inherited
 * setOnScrollChangeListener, so setting a new listener replaces the earlier one.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The search panel's scrolling area of engines and results. */
public class ObservableNestedScrollView extends NestedScrollView {
    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener(listener);
    }
}
