package com.liblauncher.launcherguide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pointer that taps on the spot the user has to press in the system's home-app chooser. Its
 * tap animation plays a set number of times.
 */
public class GuideSetDefaultView extends View {
    private static final int REPEATS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public AnimatorSet animatorSet;
    public int remainingRepeats = REPEATS;

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(
                ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f, 1f).setDuration(400L),
                ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f, 1f).setDuration(400L));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
