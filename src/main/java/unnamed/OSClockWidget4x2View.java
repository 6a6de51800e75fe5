package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

/**
 * The 4x2 clock widget: the time over the date. While attached, a loop ({@link TaskRunner} type
 * 8) posts the text update to the handler every second.
 */
public class OSClockWidget4x2View extends LinearLayout {
    private final TextView timeText;
    private final TextView dateText;
    public Handler handler;
    public final Runnable clockRunnable = this::updateTime;
    private final TaskRunner loop = new TaskRunner(8, this);

    public OSClockWidget4x2View(Context context) {
        this(context, null);
    }

    public OSClockWidget4x2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        dateText = new TextView(context);
        dateText.setTextColor(Color.WHITE);
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(timeText);
        addView(dateText);
    }

    private void updateTime() {
        Date now = new Date();
        timeText.setText(DateFormat.getTimeFormat(getContext()).format(now));
        dateText.setText(DateFormat.getLongDateFormat(getContext()).format(now));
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
