package controlbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Cancellable;
import unnamed.DispatchRunnable3;

/**
 * A vertical level bar of the control center. Dragging sets the level; while the user adjusts it
 * the level shows as a number, which hides a moment after the finger lifts.
 */
public abstract class ControlBarView extends View {
    private static final long HIDE_LEVEL_DELAY_MS = 1500L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final DispatchRunnable3 hideLevel = new DispatchRunnable3(10, this);
    /** Whether the level number is showing, and whether a drag is changing the level. */
    public boolean levelShown;
    public boolean adjusting;
    /** Work started by the last change that is still running, such as an animation. */
    public Cancellable cancellable;
    /** The level, 0 to 1. */
    protected float level;

    public ControlBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x66FFFFFF);
        levelPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14f * context.getResources().getDisplayMetrics().scaledDensity);
        level = readLevel();
    }

    /** The level the system has now, 0 to 1. */
    protected abstract float readLevel();

    /** Sets the system's level, 0 to 1. */
    protected abstract void applyLevel(float level);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(hideLevel);
                adjusting = true;
                levelShown = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                level = Math.max(0f, Math.min(1f, 1f - event.getY() / Math.max(1, getHeight())));
                applyLevel(level);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                adjusting = false;
                postDelayed(hideLevel, HIDE_LEVEL_DELAY_MS);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 4f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.top = getHeight() * (1f - level);
        canvas.drawRoundRect(rect, radius, radius, levelPaint);
        if (levelShown) {
            canvas.drawText(Math.round(level * 100) + "%", getWidth() / 2f, getHeight() - radius, textPaint);
        }
    }
}
