/*
 * Draws a percentage label over a TextView. setProgress stores an integer and invalidates the
 * view, and onDraw then paints that value followed by "%" in black, anti-aliased sans-serif text.
 * The label is centered horizontally and placed below the view's middle.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.PrefKeyBuilder;

public class ClearProgressTextView extends TextView {

    private final TextPaint mTextPaint = new TextPaint();
    /**
     * The field initializer runs after the TextView constructor has applied its attributes, so
     * this keeps the size from the layout. Later setTextSize calls do not change the drawn label.
     */
    private final int mTextSize = (int) getTextSize();
    private int progress;

    public ClearProgressTextView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        int halfWidth = getWidth() / 2;
        int halfHeight = getHeight() / 2;
        Paint textPaint = mTextPaint;
        textPaint.setColor(Color.BLACK);
        int textSize = mTextSize;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.SANS_SERIF);
        // The measured width is used for centering, so x = halfWidth - width/2.
        int measureText = (int) textPaint.measureText(progress + "%");
        // Worked baseline example: with a height of 200 and a text size of 40, y = 40*0.5 +
        // 100*1.5 = 170, which puts the text in the lower part of the view.
        paramCanvas.drawText(PrefKeyBuilder.p(new StringBuilder(), progress, "%"), halfWidth - measureText / 2, textSize * 0.5f + ((float) halfHeight) * 1.5f, textPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
