package com.welrovan.os14.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A card of the sidebar drawn over a blurred, tinted background: light text on the dark theme,
 * dark text on the light one. Sections of it can fold open and shut.
 */
public class BlurConstraintLayoutWidget extends ConstraintLayout {
    private static final int DARK_BACKGROUND = 0x99202020;
    private static final int LIGHT_BACKGROUND = 0x99F2F2F2;
    private static final long EXPAND_DURATION = 268L;

    public boolean darkTheme;

    public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(LIGHT_BACKGROUND);
    }

    /** Takes the theme and its background tint; subclasses recolour their content after. */
    public void onThemeChanged(boolean darkTheme) {
        this.darkTheme = darkTheme;
        setBackgroundColor(darkTheme ? DARK_BACKGROUND : LIGHT_BACKGROUND);
    }

    /** The colour of text and icons on this card's background. */
    public int getContentTextColor() {
        return darkTheme ? Color.WHITE : Color.BLACK;
    }

    /** Unfolds the section to its full height, or folds it away, animating its height. */
    public void animateExpand(final LinearLayout section, final boolean expand) {
        final ViewGroup.LayoutParams params = section.getLayoutParams();
        int width = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.AT_MOST);
        section.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int full = section.getMeasuredHeight();
        ValueAnimator animator = expand ? ValueAnimator.ofInt(0, full) : ValueAnimator.ofInt(section.getHeight(), 0);
        if (expand) {
            params.height = 0;
            section.setVisibility(View.VISIBLE);
        }
        animator.setDuration(EXPAND_DURATION);
        animator.addUpdateListener(a -> {
            params.height = (Integer) a.getAnimatedValue();
            section.setLayoutParams(params);
            if (!expand && a.getAnimatedFraction() >= 1f) {
                section.setVisibility(View.GONE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (expand && a.getAnimatedFraction() >= 1f) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                section.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
