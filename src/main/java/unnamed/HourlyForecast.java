package unnamed;

import java.io.Serializable;

/** One hour of a forecast: its time (epoch seconds), temperature and condition code. */
public final class HourlyForecast implements Serializable {
    public long time;
    public String temperature;
    public String conditionCode;
}
