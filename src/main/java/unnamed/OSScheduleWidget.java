/*
 * Builds the schedule widget's one text view and fills it with the titles of calendar event
 * instances that fall in the current local day. init creates eventsText, swaps it into the
 * container, sets the tap listener and calls loadEvents. loadEvents reads eventsText, so it needs
 * init to have run first.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.PermissionIntentClickListener;

import java.util.Calendar;

/**
 * The schedule widget: the titles of today's calendar events, once the calendar may be read. A
 * tap asks for that permission while it is missing, else opens the calendar app.
 */
public class OSScheduleWidget extends OSBasicWidget {
    public TextView eventsText;

    public OSScheduleWidget(Context context) {
        super(context, null);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.schedule_widget_title);
    }

    @Override
    public void init() {
        eventsText = new TextView(getContext());
        eventsText.setGravity(Gravity.CENTER);
        // Clearing the container first means a repeated init leaves only the newest text view.
        mWidgetContainer.removeAllViews();
        mWidgetContainer.addView(eventsText);
        mWidgetContainer.setOnClickListener(new PermissionIntentClickListener(this,
                AppUtil.getCalenderIntent(getContext().getPackageManager())));
        loadEvents();
    }

    /** Shows today's events, or why there are none to show. */
    public void loadEvents() {
        // Returns before any query is made, so the calendar provider is never asked without
        // READ_CALENDAR.
        if (getContext().checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            eventsText.setText(R.string.schedule_widget_permission);
            return;
        }
        // The window runs from local midnight today to midnight tomorrow. At 15:30 the start is
        // 00:00 today and the end is 00:00 tomorrow. Adding a calendar day rather than 24 hours
        // keeps the end on midnight when a day is shorter or longer.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long end = day.getTimeInMillis();
        StringBuilder titles = new StringBuilder();
        // The cursor is closed on exit. A RuntimeException keeps any titles gathered so far.
        try (Cursor cursor = CalendarContract.Instances.query(getContext().getContentResolver(),
                new String[]{CalendarContract.Instances.TITLE}, start, end)) {
            while (cursor != null && cursor.moveToNext()) {
                titles.append(titles.length() > 0 ? "\n" : "").append(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no calendar provider to ask
        }
        eventsText.setText(titles.length() > 0 ? titles : getResources().getString(R.string.schedule_widget_empty));
    }
}
