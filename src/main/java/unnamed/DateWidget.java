package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The date widget: the time over the date, updated every minute while attached ({@link
 * TaskRunner} type 14). A click opens the clock app.
 */
public class DateWidget extends LinearLayout {
    public final TextView timeText;
    public final TextView dateText;
    public Intent clickIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    private final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new TaskRunner(14, DateWidget.this).run();
        }
    };

    public DateWidget(Context context) {
        this(context, null);
    }

    public DateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        dateText = new TextView(context);
        dateText.setTextColor(Color.WHITE);
        addView(timeText);
        addView(dateText);
        setOnClickListener(new ClickDispatcher(0, this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(timeReceiver, filter);
        new TaskRunner(14, this).run();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(timeReceiver);
        super.onDetachedFromWindow();
    }
}
