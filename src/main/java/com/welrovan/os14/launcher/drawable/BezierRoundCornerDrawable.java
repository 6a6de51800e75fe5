/*
 * Fills its bounds with one solid color inside a rounded outline whose path UIUtil.setRoundPath
 * builds from the bounds, an optional offset and a radius. onBoundsChange copies the bounds into
 * mRectF. The color, offset and radius setters store their value and call invalidateSelf, so the
 * next draw uses it.
 */
package com.welrovan.os14.launcher.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrovan.os14.launcher.util.UIUtil;

public final class BezierRoundCornerDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mRadius;
    private final RectF mRectF;

    private final Path mPath;

    /**
     * Null until setOffset is called. The reference itself is stored and passed to setRoundPath on
     * every draw.
     */
    private RectF mOffset;

    public BezierRoundCornerDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
        mRadius = 0;
        mRectF = new RectF();

        mPath = new Path();
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // The path is rebuilt on every draw, so new bounds, offset or radius take effect without a
        // separate path update.
        UIUtil.setRoundPath(mPath, mRectF, mOffset, mRadius);
        canvas.drawPath(mPath, mPaint);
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

    public final void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    public final void setOffset(RectF offset) {
        mOffset = offset;
        invalidateSelf();
    }

    public final void setRadius(float radius) {
        // Radius starts at 0 and is handed unchanged to setRoundPath.
        mRadius = radius;
        invalidateSelf();
    }
}
