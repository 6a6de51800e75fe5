package unnamed;

import com.welrovan.os14.launcher.R;

/** The weather condition icons, by condition index. */
public final class WeatherBuilder {
    /** The icon of a condition that is not known. */
    public static final int UNKNOWN_ICON = R.drawable.weather_icon_unknown;

    private static final int[] ICON_IDS = {
            R.drawable.weather_icon_sunny,
            R.drawable.weather_icon_cloudy,
            R.drawable.weather_icon_rain,
            R.drawable.weather_icon_snow,
            R.drawable.weather_icon_storm,
            R.drawable.weather_icon_fog,
    };

    private WeatherBuilder() {
    }

    public static int[] getIconIds() {
        return ICON_IDS.clone();
    }
}
