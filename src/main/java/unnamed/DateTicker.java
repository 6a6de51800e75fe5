package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4BindingImpl;

/**
 * An analog clock face. While attached, a loop ({@link UiRunnable} kind 5) posts the hand update
 * ({@link TaskRunner} type 7) to the handler every second.
 */
public class DateTicker extends FrameLayout {
    public final View hourHand;
    public final View minuteHand;
    public final View secondHand;
    public Handler handler;
    public Runnable tickTask;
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
        hourHand = ClockWidgetIos4x4BindingImpl.addHand(this, size * 0.25f, 4 * density, Color.BLACK);
        minuteHand = ClockWidgetIos4x4BindingImpl.addHand(this, size * 0.38f, 3 * density, Color.DKGRAY);
        secondHand = ClockWidgetIos4x4BindingImpl.addHand(this, size * 0.42f, density, Color.RED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler();
        tickTask = new TaskRunner(7, this);
        post(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        handler.removeCallbacks(tickTask);
        super.onDetachedFromWindow();
    }
}
