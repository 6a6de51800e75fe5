package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.TextClockIosWidgetLayoutBindingImpl;

/**
 * The text clock widget: its layout's text clocks over the date (text_clock_ios_widget_layout, its
 * views from the binding); the date is shown again at each new minute while attached.
 */
public class OSTextClockView extends LinearLayout {
    public final TextView dateText;
    private final Runnable tick = this::showDate;

    public OSTextClockView(Context context) {
        super(context);
        dateText = ((TextClockIosWidgetLayoutBindingImpl) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.text_clock_ios_widget_layout, this, true)).clockWeek;
        showDate();
    }

    private void showDate() {
        long now = System.currentTimeMillis();
        dateText.setText(DateFormat.format("EEEE, MMMM d", now));
        removeCallbacks(tick);
        if (isAttachedToWindow()) {
            postDelayed(tick, 60_000 - now % 60_000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showDate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
