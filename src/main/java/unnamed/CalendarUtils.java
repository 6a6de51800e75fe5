/*
 * Zeroes the time fields of a UTC calendar at the current instant. The date is the UTC date, which
 * can differ from the local one.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Days in UTC. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Today at 00:00 UTC. */
    public static Calendar getTodayCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
