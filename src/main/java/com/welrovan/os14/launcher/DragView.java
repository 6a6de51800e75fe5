package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import unnamed.SwitchRunnable;

/**
 * The image of an item the user drags: it follows the finger over the drag layer, slightly
 * enlarged, and takes itself off the layer once the drop is done.
 */
public class DragView extends View {
    private static final float LIFT_SCALE = 1.1f;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int registrationX;
    private final int registrationY;

    public DragView(Context context, Bitmap bitmap, int registrationX, int registrationY) {
        super(context);
        this.bitmap = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        setScaleX(LIFT_SCALE);
        setScaleY(LIFT_SCALE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    /** Puts the view on the layer with the finger at the registration point. */
    public void show(ViewGroup layer, int touchX, int touchY) {
        layer.addView(this, new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        move(touchX, touchY);
    }

    public void move(int touchX, int touchY) {
        setTranslationX(touchX - registrationX);
        setTranslationY(touchY - registrationY);
    }

    /** The drop is done: the view leaves the layer on the next frame. */
    public void remove() {
        post(new SwitchRunnable(13, this));
    }

    /** Takes the view off its layer. */
    public static void onPostedRun(DragView view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
