/*
 * Builds the whole month view in the constructor from the current date. A red month name sits
 * above a seven-column grid. The grid holds weekday initials in the locale's week order, blank
 * cells up to the weekday of the 1st, then one inflated cell per day. todayText keeps the cell of
 * today, which gets a red circle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The month calendar widget: this month's days (each a widget_ios_calendar_day_item, bound through
 * the mapper) under the weekdays, today in a red circle.
 */
public class CalendarOnlyView extends LinearLayout {
    /** The view of today's day. */
    public TextView todayText;

    public CalendarOnlyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        Calendar day = Calendar.getInstance();
        int today = day.get(Calendar.DAY_OF_MONTH);
        addText(this, new SimpleDateFormat("MMMM").format(day.getTime()).toUpperCase(), 12, Color.RED);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs 1 (Sunday) to 7, the indexes of getShortWeekdays, and the modulo
            // wraps past 7. With Monday (2) first, i=6 gives (2+6-1)%7+1=1, Sunday.
            addText(grid, weekdays[(day.getFirstDayOfWeek() + i - 1) % 7 + 1].substring(0, 1), 9, Color.GRAY);
        }
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Counts the blanks in the same week order. If the 1st is a Wednesday (4) and weeks start
        // Sunday (1), (4-1+7)%7=3 blank cells.
        int blanks = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            addText(grid, "", 9, Color.BLACK);
        }
        // getActualMaximum gives this month's length, for example 29 in a leap-year February.
        for (int d = 1; d <= day.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            TextView text = (TextView) BindingInflater.inflate(LayoutInflater.from(context),
                    R.layout.widget_ios_calendar_day_item, grid, true).getRoot();
            text.setText(String.valueOf(d));
            if (d == today) {
                text.setTextColor(Color.WHITE);
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.RED);
                text.setBackground(circle);
                todayText = text;
            }
        }
        addView(grid);
    }

    /** Adds a centred text of the size (sp) and colour to the group. */
    static TextView addText(ViewGroup group, String text, int sizeSp, int color) {
        TextView view = new TextView(group.getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // The minimum width grows with the text size so that columns line up. 9 sp gives 19.8 dp,
        // which is 39 px at density 2 after truncation.
        view.setMinWidth((int) (sizeSp * 2.2f * group.getResources().getDisplayMetrics().density));
        group.addView(view);
        return view;
    }
}
