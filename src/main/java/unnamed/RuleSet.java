package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Counts days within a year for recurrence rules. */
public final class RuleSet {
    /** The number of days in the year. */
    public int getLimit(int year) {
        return new GregorianCalendar().isLeapYear(year) ? 366 : 365;
    }

    /** The day of the year, from 1, of the date. */
    public int getCount(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }
}
