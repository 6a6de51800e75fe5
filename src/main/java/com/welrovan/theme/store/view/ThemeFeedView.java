package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.ClickRouter;

/**
 * The themes card of the store's home page; its "more" button opens the theme tab.
 */
public class ThemeFeedView extends LinearLayout {
    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView more = new TextView(context);
        more.setText(R.string.store_more);
        more.setOnClickListener(new ClickRouter(22, this));
        addView(more);
    }

    /** Redraws the card once its themes have come (BranchingContinuation id 5). */
    public static void refresh(ThemeFeedView view) {
        view.invalidate();
    }
}
