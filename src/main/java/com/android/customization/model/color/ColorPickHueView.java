package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment;

/** The hue bar of a color picker: all hues from left to right, at the saturation it is given. */
public class ColorPickHueView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float sat = 1f;

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- for I12
    private ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback;

    /** Told the color under a touch of the bar: its hue at the bar's saturation. */
    public void setColorHueCallback(ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pickAt(this, event, callback, at -> Color.HSVToColor(new float[] {(float) Math.min(360 * at, 359.9), sat, 1f}));
    }

    /**
     * Tells the callback the bar's color at the touch, from where it is along the bar (0 to 1);
     * false, the touch not taken, without a callback.
     */
    static boolean pickAt(View bar, MotionEvent event, ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback,
            java.util.function.DoubleToIntFunction colorAt) {
        if (callback == null || bar.getWidth() == 0) {
            return false;
        }
        callback.onColorSelected(colorAt.applyAsInt(Math.max(0f, Math.min(1f, event.getX() / bar.getWidth()))));
        return true;
    }

    public void setSat(float sat) {
        this.sat = sat;
        updateShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    /** The gradient follows the saturation and the width, so it is made again when either changes. */
    private void updateShader() {
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[] {i * 60f, sat, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
    }
}
