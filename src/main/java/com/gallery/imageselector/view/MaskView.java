package com.gallery.imageselector.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The dimmed layer over the crop screen's photo, with the crop shape (mask) left clear: overlay
 * is drawn over the whole view. viewWidth and viewHeight, the size the overlay is made for, are
 * the screen's until the view is laid out and then the view's own.
 */
public class MaskView extends View {
    public Bitmap mask;
    public Bitmap overlay;
    public int viewWidth;
    public int viewHeight;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        viewWidth = metrics.widthPixels;
        viewHeight = metrics.heightPixels;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            viewWidth = w;
            viewHeight = h;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay != null && !overlay.isRecycled()) {
            canvas.drawBitmap(overlay, (getWidth() - overlay.getWidth()) / 2f, (getHeight() - overlay.getHeight()) / 2f, null);
        }
    }
}
