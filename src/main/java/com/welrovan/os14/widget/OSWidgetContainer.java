/*
 * FrameLayout that draws itself inside a smoothed rounded rectangle. With no stored background,
 * dispatchDraw fills that shape with a vertical gradient from startColor to endColor before the
 * children draw. A bitmap background is instead drawn in draw() through the rounded shape with
 * SRC_IN on a software layer. Any other drawable is handed to the normal framework background and
 * clipped to the shape. setBackgroundDrawable decides which path applies, and radius and
 * cornerSmoothing shape all of them.
 */
package com.welrovan.os14.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.UIUtil;

public class OSWidgetContainer extends FrameLayout {
    /**
     * Shared by every draw path; draw() resets it whenever a background is stored, clearing any
     * shader or xfermode set before.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public PorterDuffXfermode xfermode;
    public PaintFlagsDrawFilter drawFilter;
    public Drawable background;
    public int radius;
    /**
     * Kept in the range 0..1 when set through setCornerSmoothing, and passed with the radius to
     * UIUtil.setSmoothRoundPath.
     */
    public float cornerSmoothing = 1;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setCornerSmoothing(float cornerSmoothing) {
        // Clamps the value, e.g. 1.5 becomes 1 and -0.2 becomes 0.
        this.cornerSmoothing = Math.max(0, Math.min(1, cornerSmoothing));
    }

    public OSWidgetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OSWidgetContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Default corner radius in pixels from resources; setRadius can replace it later.
        radius = getResources().getDimensionPixelSize(R.dimen.widget_radius);
        // Adds anti-aliasing and bitmap filtering to the canvas in draw(), so the path edge and
        // the scaled bitmap are smoothed.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps the bitmap only where the rounded path was already painted, which masks the
        // picture to the shape.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * Setting a color does not mark the gradient dirty; gradientDirty must also be set for an
     * existing gradient to pick up the new color.
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * When true, the next dispatchDraw rebuilds the gradient from the current colors and then
     * clears this flag.
     */
    public boolean gradientDirty;

    public LinearGradient gradient;
    public int startColor = Color.WHITE;
    public int endColor = Color.WHITE;

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // With no stored background the rounded fill is painted on every pass; with a background
        // it is painted only on the first pass after gradientDirty is set, and only if neither
        // color is 0.
        if(background == null || (gradientDirty && startColor != 0 && endColor != 0)){
            if(gradient == null || gradientDirty) {
                // Runs top to bottom along the horizontal center, startColor at the top and
                // endColor at the bottom, with CLAMP holding the end colors beyond that span; it
                // uses the size at build time and is rebuilt only when null or dirty, not on
                // resize.
                gradient = new LinearGradient(getWidth()/2f, 0, getWidth()/2f, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
            }
            rect.top = 0;
            rect.left = 0;
            rect.right = getWidth();
            rect.bottom = getHeight();
            // The path is rebuilt on each pass so it follows the current size.
            UIUtil.setSmoothRoundPath(path, rect, radius, cornerSmoothing);
            canvas.drawPath(path, paint);
            gradientDirty = false;
        }
        // Children are drawn after the fill so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        if(background != null) {
            rect.top = 0;
            rect.left = 0;
            rect.right = getWidth();
            rect.bottom = getHeight();
            // Drops the gradient shader and any earlier state so the mask shape is painted with a
            // plain paint.
            paint.reset();
            canvas.setDrawFilter(drawFilter);
            UIUtil.setSmoothRoundPath(path, rect, radius, cornerSmoothing);
            if(background instanceof BitmapDrawable){
                // Paints the rounded shape first; it is the destination that the SRC_IN bitmap
                // draw keeps pixels from.
                canvas.drawPath(path, paint);
                paint.setXfermode(xfermode);
                // A null source rect draws the whole bitmap, stretched to fill the view bounds.
                canvas.drawBitmap(((BitmapDrawable) background).getBitmap(), null, rect, paint);
                // Children then draw over the masked image; the framework background is null here
                // because bitmaps are never passed to super.setBackgroundDrawable.
                super.draw(canvas);
            }else {
                // For non-bitmap drawables the framework draws the background, and clipping first
                // keeps both it and the children inside the rounded shape.
                canvas.clipPath(path);
                super.draw(canvas);
            }
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Clears the framework background first, so an earlier drawable does not stay behind when
        // switching to a bitmap or to null.
        super.setBackgroundDrawable(null);
        if(background != null) {
            if(background instanceof BitmapDrawable) {
                // Lets this view's own drawing run even though the framework background is now
                // null, and the software layer gives the SRC_IN blend this view's own buffer to
                // work on.
                this.setWillNotDraw(false);
                this.background = background;
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                this.background = background;
                super.setBackgroundDrawable(background);
            }
        }else {
            // The layer type goes back to none. The stored background field is cleared here.
            this.background = null;
            this.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

}
