package unnamed;

/** A row of the weather card's forecast list. */
public final class ForecastItem {
    public String low;
    public String high;
    /** The day, 0 for today. */
    public int dayIndex;
    /** A drawable id for the day's condition. */
    public int icon;
}
