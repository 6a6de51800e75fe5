/*
 * Draws an image button on an opaque blue oval and scales it up to full size over 200 ms when it
 * is shown.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A round action button that pops in when shown. */
public class FloatingActionButton extends ImageButton {
    private static final long ANIMATION_MS = 200L;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.getPaint().setColor(0xFF2196F3);
        setBackground(background);
        setScaleType(ScaleType.CENTER);
    }

    /** Shows the button, growing it from nothing. */
    public void e() {
        // Cancelling first keeps a running scale animation from fighting the new one; a button
        // that is already visible is not reset to zero, so it grows from its current scale.
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            setScaleX(0f);
            setScaleY(0f);
            setVisibility(VISIBLE);
        }
        animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start();
    }
}
