/*
 * Draws a battery ring with the percentage in its center. current holds the filled sweep in
 * degrees, from 0 to 360, and setCurrentValue stores it and requests a redraw. onSizeChanged has
 * to run before onDraw because it builds dstRect, the square arc bounds, and scales the text.
 * onDraw first paints a full translucent track, then the filled arc clockwise from the top,
 * switching both colors once the sweep reaches half.
 */
package com.welrovan.os14.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BatteryCircle2View extends View {
    /**
     * The value is in degrees, not percent: 180 is half charge and 360 is full.
     */
    public float current;
    public RectF dstRect;
    public final RectF dstRect2;
    public final Paint paint;
    public float strokeWidth;
    /** Draws the percentage in white, for a dark background. */
    public boolean darkMode;

    public BatteryCircle2View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.strokeWidth = 20.0f;
        this.dstRect2 = new RectF();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(28.0f);
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = this.paint;
        paint.setColorFilter(null);

        // A sweep of 180 or more means at least half charge and selects the first color pair.
        if (this.current >= 180.0f) {
            paint.setColor(-2147431864);
        } else {
            paint.setColor(-2130713741);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        // A start angle of -90 is the top of the circle; a full 360 sweep draws the background
        // track.
        canvas.drawArc(this.dstRect, -90.0f, 360.0f, false, this.paint);
        if (this.current >= 180.0f) {
            paint.setColor(-16725432);
        } else {
            paint.setColor(-7309);
        }
        canvas.drawArc(this.dstRect, -90.0f, this.current, false, this.paint);
        // A width of 0 draws hairline strokes, so the text drawn next is not thickened.
        paint.setStrokeWidth(0);

        this.paint.setColorFilter(null);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // The sweep is turned back into a whole percentage, truncated and clamped to 0 through
        // 100. For example, 270 gives 75, 400 gives 111 and is clamped to 100, and a negative
        // sweep gives 0.
        sb.append(Math.max(0, Math.min((int) ((this.current / 360.0f) * 100.0f), 100)));
        String sb2 = sb.toString();
        int measureText = (int) paint.measureText(sb2);
        // The font top is negative, so half of top plus bottom moves the baseline to center the
        // glyphs vertically. For example, top -30 and bottom 8 give -22, which puts the baseline
        // 11 px below the center.
        int i = (int) (paint.getFontMetrics().top + paint.getFontMetrics().bottom);
        paint.setStyle(Paint.Style.FILL);
        // Outside dark mode, the text keeps the arc color set just above.
        if (darkMode) {
            paint.setColor(Color.WHITE);
        }

        // The center is taken from half the smaller side, matching dstRect, which sits in a
        // min-by-min square at the top-left.
        int i2 = Math.min(getWidth(), getHeight()) / 2;
        canvas.drawText(sb2, i2 - (measureText / 2), i2 - (i / 2), this.paint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        Math.min(i / 2, i2 / 2);
        getPaddingLeft();
        int min = Math.min(i, i2);
        getMeasuredWidth();
        getMeasuredHeight();
        // Insetting by half the stroke keeps the thick arc inside the padding. For example, with
        // min 100, no padding and stroke 20, the rect spans 10 to 90 on both axes.
        this.dstRect = new RectF(getPaddingLeft() + (this.strokeWidth / 2.0f), getPaddingTop() + (this.strokeWidth / 2.0f), (min - getPaddingRight()) - (this.strokeWidth / 2.0f), (min - getPaddingBottom()) - (this.strokeWidth / 2.0f));

        this.dstRect2.set(
                this.dstRect.left + (this.dstRect.width() * 0.12f),
                this.dstRect.top + (this.dstRect.height() * 0.12f),
                this.dstRect.right - (this.dstRect.width() * 0.12f),
                this.dstRect.bottom - (this.dstRect.height() * 0.12f));

        // Text height is 22% of the smaller side, so a 100 px view uses 22 px text.
        this.paint.setTextSize(Math.min(i, i2) * 0.22f);
        super.onSizeChanged(min, min, i3, i4);
    }

    public void setCurrentValue(float f) {
        this.current = f;
        invalidate();
    }

    /**
     * This does not rebuild dstRect or redraw. onDraw uses the new width on its next pass, but the
     * arc bounds only follow it after the next onSizeChanged.
     */
    public void setStrokeWidth(int i) {
        this.strokeWidth = i;
    }
}
