package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x2BindingImpl;

import java.util.Date;

/**
 * The 4x2 clock widget: the time over the date, in its layout's binding (clock_widget_ios_4x2).
 * While attached, a loop ({@link TaskRunner} type 8) posts the text update to the handler every
 * second.
 */
public class OSClockWidget4x2View extends FrameLayout {
    private final ClockWidgetIos4x2BindingImpl binding;
    public Handler handler;
    public final Runnable clockRunnable = this::updateTime;
    private final TaskRunner loop = new TaskRunner(8, this);

    public OSClockWidget4x2View(Context context) {
        this(context, null);
    }

    public OSClockWidget4x2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = (ClockWidgetIos4x2BindingImpl) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.clock_widget_ios_4x2, this, true);
    }

    private void updateTime() {
        Date now = new Date();
        binding.clockTime.setText(DateFormat.getTimeFormat(getContext()).format(now));
        binding.clockDate.setText(DateFormat.getLongDateFormat(getContext()).format(now));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler();
        post(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        handler.removeCallbacks(clockRunnable);
        super.onDetachedFromWindow();
    }
}
