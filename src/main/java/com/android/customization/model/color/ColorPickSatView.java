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

/**
 * The saturation bar of a color picker for the hue it is given: from grey on the left to the
 * full color on the right, with a ring at the current saturation.
 */
public class ColorPickSatView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float[] hsv = new float[3];

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4f);
        ring.setColor(Color.WHITE);
    }

    // ---- for I12
    private ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback;

    /** Told the color under a touch of the bar: the bar's hue at the touched saturation. */
    public void setColorHueCallback(ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return ColorPickHueView.pickAt(this, event, callback, at -> Color.HSVToColor(new float[] {hsv[0], (float) at, 1f}));
    }

    public void setHsv(float[] hsv) {
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
        updateShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    /** The gradient follows the hue and the width, so it is made again when either changes. */
    private void updateShader() {
        int start = Color.HSVToColor(new float[] {hsv[0], 0f, 1f});
        int end = Color.HSVToColor(new float[] {hsv[0], 1f, 1f});
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, start, end, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        float x = radius + (getWidth() - 2 * radius) * hsv[1];
        canvas.drawCircle(x, radius, radius - ring.getStrokeWidth(), ring);
    }
}
