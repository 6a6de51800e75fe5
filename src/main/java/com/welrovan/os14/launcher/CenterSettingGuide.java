package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A first-visit guide laid over the control-center settings: it dims the screen, leaves a round
 * hole around the anchor (the switch that turns the control center on) and writes a hint below
 * it.
 */
public class CenterSettingGuide extends View {
    private final Paint mDimPaint = new Paint();
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mHole = new RectF();
    private View mAnchor;

    public CenterSettingGuide(Context context) {
        this(context, null);
    }

    public CenterSettingGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDimPaint.setColor(0xB3000000);
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** The view the hole is cut around; without one only the hint is shown. */
    public void setAnchorView(View anchor) {
        mAnchor = anchor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mDimPaint);
        float density = getResources().getDisplayMetrics().density;
        float textTop = getHeight() / 3f;
        if (mAnchor != null && mAnchor.isAttachedToWindow()) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            mAnchor.getLocationOnScreen(anchorAt);
            getLocationOnScreen(selfAt);
            float margin = 8 * density;
            mHole.set(anchorAt[0] - selfAt[0] - margin, anchorAt[1] - selfAt[1] - margin,
                    anchorAt[0] - selfAt[0] + mAnchor.getWidth() + margin,
                    anchorAt[1] - selfAt[1] + mAnchor.getHeight() + margin);
            float radius = mHole.height() / 2;
            canvas.drawRoundRect(mHole, radius, radius, mHolePaint);
            textTop = mHole.bottom + 16 * density;
        }
        int padding = Math.round(24 * density);
        int width = Math.max(0, getWidth() - 2 * padding);
        // Right-aligned, under the switch at the row's end.
        StaticLayout hint = new StaticLayout(getContext().getString(R.string.control_center_guide_hint), mTextPaint,
                width, Layout.Alignment.ALIGN_OPPOSITE, 1f, 0f, false);
        canvas.save();
        canvas.translate(padding, textTop);
        hint.draw(canvas);
        canvas.restore();
    }
}
