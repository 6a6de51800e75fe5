/*
 * Builds a vertical, centred column of two white text views, the time over the date, and sends
 * clicks through ClickDispatcher kind 0 with this widget.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The date widget: the time over the date, which {@link TaskRunner} type 14 sets. A click opens
 * the clock app.
 */
public class DateWidget extends LinearLayout {
    public final TextView timeText;
    public final TextView dateText;
    /**
     * Targets the clock app's alarms screen; the new-task flag lets it start from a context that
     * is not an activity.
     */
    public Intent clickIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    public DateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        // Scaled pixels, so the time follows the user's font size setting, while the date keeps
        // the default size.
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        dateText = new TextView(context);
        dateText.setTextColor(Color.WHITE);
        addView(timeText);
        addView(dateText);
        setOnClickListener(new ClickDispatcher(0, this));
    }
}
