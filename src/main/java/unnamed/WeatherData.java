package unnamed;

import com.welrovan.os14.launcher.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A parsed weather report: the place, the current conditions, and the daily and hourly
 * forecasts. Condition codes run from 0 (tornado) to 47 (isolated thundershowers), 48 meaning not
 * available; the icon and background tables are indexed by them.
 */
public final class WeatherData implements Serializable {
    /** Day names indexed by Calendar.DAY_OF_WEEK (1 is Sunday). */
    public static final String[] dayNames = {null, "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private static final int STORM = 0, SNOW = 1, RAIN = 2, FOG = 3, CLOUD = 4, CLEAR = 5, NONE = 6;
    /** The kind of weather of each condition code 0 to 48. */
    private static final int[] KIND_OF_CODE = {
            STORM, STORM, STORM, STORM, STORM, SNOW, SNOW, SNOW, SNOW, RAIN,
            SNOW, RAIN, RAIN, SNOW, SNOW, SNOW, SNOW, SNOW, SNOW, FOG,
            FOG, FOG, FOG, FOG, FOG, CLOUD, CLOUD, CLOUD, CLOUD, CLOUD,
            CLOUD, CLEAR, CLEAR, CLEAR, CLEAR, SNOW, CLEAR, STORM, STORM, STORM,
            RAIN, SNOW, SNOW, SNOW, CLOUD, STORM, SNOW, STORM, NONE};
    private static final int[] ICON_OF_KIND = {
            R.drawable.weather_icon_storm, R.drawable.weather_icon_snow, R.drawable.weather_icon_rain,
            R.drawable.weather_icon_fog, R.drawable.weather_icon_cloud, R.drawable.weather_icon_clear,
            R.drawable.ls_weather_icon_na};
    private static final int[] BACKGROUND_OF_KIND = {
            R.drawable.weather_bg_storm, R.drawable.weather_bg_snow, R.drawable.weather_bg_rain,
            R.drawable.weather_bg_fog, R.drawable.weather_bg_cloud, R.drawable.weather_bg_clear,
            R.drawable.weather_bg_na};

    /** The place the report is for. */
    public static final class Location implements Serializable {
        public String city;
        public String region;
        public String country;
    }

    public final Location location = new Location();
    public String locationId;
    public String locationName;
    public String cityId;
    public String cityName;
    /** A line summing up the weather, such as "Partly Cloudy". */
    public String summary;
    public String description;
    public String type;
    public ForecastTemp current = new ForecastTemp();
    public final ArrayList<DailyForecast> forecasts = new ArrayList<>();
    public final ArrayList<DailyForecast> dailyForecasts = forecasts;
    public final ArrayList<HourlyForecast> hourlyForecasts = new ArrayList<>();

    /** The icon of each condition code 0 to 48. */
    public static int[] getIconResIds() {
        return table(ICON_OF_KIND);
    }

    public static int[] iconIds() {
        return getIconResIds();
    }

    /** The card background of each condition code 0 to 48. */
    public static int[] backgroundIds() {
        return table(BACKGROUND_OF_KIND);
    }

    private static int[] table(int[] ofKind) {
        int[] ids = new int[KIND_OF_CODE.length];
        for (int code = 0; code < ids.length; code++) {
            ids[code] = ofKind[KIND_OF_CODE[code]];
        }
        return ids;
    }
}
