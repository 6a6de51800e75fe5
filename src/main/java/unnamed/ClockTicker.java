package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4BindingImpl;

/**
 * The 4x4 world-clock widget: four analog clocks for fixed time zones. While attached, a loop
 * ({@link UiRunnable} kind 6) posts the hand update ({@link TaskRunner} type 9) every second; a
 * click opens the clock app.
 */
public class ClockTicker extends FrameLayout {
    public final ClockWidgetIos4x4BindingImpl binding;
    public Intent clickIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    public Handler handler;
    public Runnable tickTask;
    private final UiRunnable loop = new UiRunnable(6, this);

    public ClockTicker(Context context) {
        this(context, null);
    }

    public ClockTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = (ClockWidgetIos4x4BindingImpl) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.clock_widget_ios_4x4, this, true);
        setOnClickListener(new SwitchClickListener(23, this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler();
        tickTask = new TaskRunner(9, this);
        post(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        handler.removeCallbacks(tickTask);
        super.onDetachedFromWindow();
    }
}
