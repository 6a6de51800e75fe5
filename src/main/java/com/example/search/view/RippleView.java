package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view of the search page that shows a ripple when touched. */
public class RippleView extends View {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
