/*
 * Image view that can draw an add icon, centred over its normal image content. The constructor
 * turns a drawable resource into a square bitmap once, sized at 32 times the system display
 * density, and anchors its bounds at the origin. When drawAdd is true, onDraw moves the canvas so
 * those bounds sit in the middle of the view and draws the bitmap. drawAdd starts true.
 */
package com.dalnorio.lib.framewidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import unnamed.BitmapBlurHelper;

public final class AddImageView extends AppCompatImageView {
    public final Bitmap addIcon;
    public boolean drawAdd;

    /**
     * Stays anchored at (0, 0) with the icon's size; onDraw supplies the centring offset by
     * translating the canvas.
     */
    public final Rect iconBounds;

    public final boolean getDrawAdd() {
        return this.drawAdd;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.drawAdd) {
            return;
        }
        // Saving and restoring the canvas keeps the translation from affecting anything drawn
        // after this view.
        canvas.save();
        // Integer division centres the icon. For example, a 200px-wide view with a 96px icon gives
        // a 52px left offset.
        canvas.translate(
                (float) ((getWidth() - this.iconBounds.width()) / 2),
                (float) ((getHeight() - this.iconBounds.height()) / 2));
        canvas.drawBitmap(this.addIcon, null, this.iconBounds, null);
        canvas.restore();
    }


    /**
     * Only stores the flag and does not invalidate, so the change shows on the view's next redraw.
     */
    public final void setDrawAdd(final boolean z) {
        this.drawAdd = z;
    }

    public AddImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.iconBounds = new Rect();

        Drawable d = ResourcesCompat.getDrawable(getResources(), com.dalnorio.lib.R.drawable.le_ic_frame_add, null);
        // Uses the system display density, so at density 3 the bitmap is 96 by 96 pixels.
        this.addIcon = BitmapBlurHelper.drawableToBitmap(d,
                (int) (32 * Resources.getSystem().getDisplayMetrics().density),
                (int) (32 * Resources.getSystem().getDisplayMetrics().density),
                4);
        this.iconBounds.set(
                0, 0,
                this.addIcon.getWidth(),
                this.addIcon.getHeight());

        final Paint bgPaint = new Paint();
        bgPaint.setColor(0x88FF0000);

        this.drawAdd = true;
    }


    public AddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
