/*
 * Fills its bounds with a solid rounded rectangle via Canvas.drawRoundRect, using the same radius
 * on both axes. Bounds are copied into mRectF when they change, and setRadius and setColor trigger
 * a redraw through invalidateSelf.
 */
package com.welrovan.os14.launcher.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundCornerDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Used as both the x and y corner radius. It is 0 by default, which draws square corners.
     */
    private float mRadius;
    /**
     * Float copy of the last bounds, so draw needs no Rect conversion.
     */
    private final RectF mRectF;

    public RoundCornerDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
        mRadius = 0;
        mRectF = new RectF();
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mRectF.set(bounds);
    }

    @Override
    public final void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    /**
     * Takes no argument and always applies the same fixed color constant. Callers cannot choose a
     * color here.
     */
    public final void setColor() {
        mPaint.setColor(0x33FFFFFF);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    public final void setRadius(float radius) {
        mRadius = radius;
        invalidateSelf();
    }
}
