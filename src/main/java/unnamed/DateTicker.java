package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An analog clock face. While attached, a loop ({@link UiRunnable} kind 5) posts the tick to the
 * handler every second, which runs the hand update ({@link TaskRunner} type 7) while the face's
 * centre is on the screen ({@link TaskRunnable3} kind 3).
 */
public class DateTicker extends FrameLayout {
    public final View hourHand;
    public final View minuteHand;
    public final View secondHand;
    public Handler handler;
    public Runnable tickTask;
    public Runnable updateRunnable;
    public int screenWidth;
    public int screenHeight;
    private final UiRunnable loop = new UiRunnable(5, this);

    public DateTicker(Context context) {
        this(context, null);
    }

    public DateTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable dial = new GradientDrawable();
        dial.setShape(GradientDrawable.OVAL);
        dial.setColor(Color.WHITE);
        dial.setStroke(Math.round(2 * density), Color.DKGRAY);
        setBackground(dial);
        float size = 120 * density;
        hourHand = addHand(this, size * 0.25f, 4 * density, Color.BLACK);
        minuteHand = addHand(this, size * 0.38f, 3 * density, Color.DKGRAY);
        secondHand = addHand(this, size * 0.42f, density, Color.RED);
    }

    /** A hand of the given length standing up from the centre; its pivot is the centre. */
    private static View addHand(FrameLayout face, float length, float width, int color) {
        View hand = new View(face.getContext());
        hand.setBackgroundColor(color);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.max(1, Math.round(width)), Math.round(length), Gravity.CENTER);
        face.addView(hand, params);
        hand.setTranslationY(-length / 2);
        hand.setPivotX(width / 2);
        hand.setPivotY(length);
        return hand;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler();
        updateRunnable = new TaskRunner(7, this);
        tickTask = new TaskRunnable3(3, this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        post(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        handler.removeCallbacks(tickTask);
        removeCallbacks(updateRunnable);
        super.onDetachedFromWindow();
    }
}
