/*
 * Stand-in for material's SearchView, which the material version this build can use does not
 * have yet: a layout whose status bar spacer is as tall as the top inset it is given.
 */
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private final View statusBarSpacer;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusBarSpacer = new View(context);
        addView(statusBarSpacer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setStatusBarSpacerHeight(int height) {
        ViewGroup.LayoutParams params = statusBarSpacer.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            statusBarSpacer.setLayoutParams(params);
        }
    }
}
