package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The text clock widget: the time over the date, shown again at each new minute while attached. */
public class OSTextClockView extends LinearLayout {
    public final TextView timeText;
    public final TextView dateText;
    private final Runnable tick = this::showTime;

    public OSTextClockView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        timeText = CalendarOnlyView.addText(this, "", 40, Color.WHITE);
        dateText = CalendarOnlyView.addText(this, "", 14, Color.WHITE);
        showTime();
    }

    private void showTime() {
        long now = System.currentTimeMillis();
        timeText.setText(DateFormat.format(DateFormat.is24HourFormat(getContext()) ? "HH:mm" : "h:mm", now));
        dateText.setText(DateFormat.format("EEEE, MMMM d", now));
        removeCallbacks(tick);
        if (isAttachedToWindow()) {
            postDelayed(tick, 60_000 - now % 60_000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
