/*
 * Shows the first-run help card. The constructor builds the card's title, text and dismiss button
 * and places the card near the bottom of this full-size frame. The button gets no click listener
 * here, so whoever holds mDismissButton decides what a tap does, and cleanup() takes the cling
 * down.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The first-run help: a card over the desktop, until its button dismisses it.
 */
public class Cling extends FrameLayout {
    final Button mDismissButton;

    Cling(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Utilities.pxFromDp(16, context);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xE6202022);
        card.setCornerRadius(padding);
        content.setBackground(card);
        // The frame itself is not clickable, so taps outside the card reach the desktop beneath.
        // Making the card clickable keeps taps on it from falling through.
        content.setClickable(true);
        TextView title = new TextView(context);
        title.setText(R.string.workspace_cling_title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        content.addView(title);
        TextView text = new TextView(context);
        text.setText(R.string.workspace_cling_text);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(text);
        mDismissButton = new Button(context);
        mDismissButton.setText(R.string.cling_dismiss);
        content.addView(mDismissButton);
        int margin = Utilities.pxFromDp(32, context);
        // A card above the dock, so the desktop stays in view until it is dismissed.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        // The card clears the dock by one icon plus 56dp. At density 2 that is 112px plus 112px, a
        // 224px margin.
        lp.bottomMargin = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().iconSizePx
                + Utilities.pxFromDp(56, context);
        addView(content, lp);
    }

    /** Takes the cling off the screen once it is dismissed. */
    void cleanup() {
        // Does nothing when the cling is already detached or sits in another kind of parent, so
        // calling it twice is harmless.
        if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
    }
}
