package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A digital clock widget: hour and minute over the weekday and the date. While attached it is
 * updated every minute ({@link TaskRunner} type 12; the 4x2 and 4x4 sizes use types 10 and 11).
 */
public class OSDigitalClockView extends LinearLayout {
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView weekdayText;
    public final TextView dateText;
    private final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tick();
        }
    };

    public OSDigitalClockView(Context context) {
        this(context, null);
    }

    public OSDigitalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float digits = digitSizeSp();
        LinearLayout time = new LinearLayout(context);
        time.setGravity(Gravity.CENTER);
        hourText = text(context, digits);
        minuteText = text(context, digits);
        time.addView(hourText);
        time.addView(text(context, digits));
        ((TextView) time.getChildAt(1)).setText(":");
        time.addView(minuteText);
        addView(time);
        weekdayText = text(context, digits / 3);
        dateText = text(context, digits / 3);
        addView(weekdayText);
        addView(dateText);
    }

    /** The size of the hour and minute digits. */
    protected float digitSizeSp() {
        return 40;
    }

    /** Updates the texts now. */
    protected void tick() {
        new TaskRunner(12, this).run();
    }

    private static TextView text(Context context, float sizeSp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(timeReceiver, filter);
        tick();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(timeReceiver);
        super.onDetachedFromWindow();
    }
}
