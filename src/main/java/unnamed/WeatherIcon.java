package unnamed;

import com.welrovan.os14.launcher.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The weather saved for the chosen city, as the weather widgets show it: the city, the current
 * condition (its code, icon and background), temperatures as text, and the last forecasts. It is
 * kept in the weather preferences (WidgetWeatherActivity.saveWeather).
 */
public class WeatherIcon implements Serializable {
    public String city;
    public String summary;
    public String description;
    public String type;
    public String extraInfo;
    /** The current temperature with its unit. */
    public String temperature;
    public String temperatureText;
    public String highTemp;
    public String lowTemp;
    public String highTemperature;
    public String lowTemperature;
    /** "C" or "F". */
    public String tempUnit;
    /** The condition code 0 to 48, or -1 before any weather was loaded. */
    public int weatherCode = -1;
    public int iconRes;
    public int backgroundRes;
    public ArrayList<DailyForecast> forecasts = new ArrayList<>();
    public ArrayList<HourlyForecast> hourlyForecasts = new ArrayList<>();

    public int getConditionCode() {
        return weatherCode;
    }

    /** The condition's icon: the one recorded, else the one of the code, else "not available". */
    public int getIconResId() {
        if (iconRes != 0) {
            return iconRes;
        }
        if (weatherCode >= 0) {
            return WeatherData.getIconResIds()[Math.min(weatherCode, 48)];
        }
        return R.drawable.ls_weather_icon_na;
    }
}
