package unnamed;

import java.io.Serializable;

/**
 * One day of a forecast. The widgets read the day's high and low under two names each (high and
 * highTemp, low and lowTemp) and its condition as a code (iconCode, condition) or an icon id.
 */
public final class DailyForecast implements Serializable {
    public String high;
    public String low;
    public String highTemp;
    public String lowTemp;
    /** The day, 0 for today. */
    public String dayIndex;
    public String iconCode;
    public String condition;
    /** A drawable id for the condition. */
    public int icon;
}
