/*
 * Formats the current date three times with default-locale SimpleDateFormat patterns and stacks
 * the results through CalendarOnlyView.addText. The texts are set only once, when the view is
 * built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The 2x2 calendar widget: today's weekday over the day of the month and the month. */
public class CalendarWidgetView extends LinearLayout {
    public final TextView weekdayText;
    public final TextView dayText;
    public final TextView monthText;

    public CalendarWidgetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        Date today = new Date();
        weekdayText = CalendarOnlyView.addText(this, new SimpleDateFormat("EEEE").format(today), 14, Color.RED);
        // Pattern "d" gives the day without padding, for example 5 rather than 05.
        dayText = CalendarOnlyView.addText(this, new SimpleDateFormat("d").format(today), 44, Color.BLACK);
        monthText = CalendarOnlyView.addText(this, new SimpleDateFormat("MMMM yyyy").format(today), 12, Color.DKGRAY);
    }
}
