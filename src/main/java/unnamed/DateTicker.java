package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.ClockWidgetIosBindingImpl;

/**
 * An analog clock face, its hands from its layout's binding (clock_widget_ios). While attached, a
 * loop ({@link UiRunnable} kind 5) posts the tick to the handler every second, which runs the hand
 * update ({@link TaskRunner} type 7) while the face's centre is on the screen
 * ({@link TaskRunnable3} kind 3).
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
        ClockWidgetIosBindingImpl binding = (ClockWidgetIosBindingImpl) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.clock_widget_ios, this, true);
        hourHand = binding.clockHour;
        minuteHand = binding.clockMinute;
        secondHand = binding.clockSecond;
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
