package unnamed;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Builds the weather request for a location and reads the weather service's JSON answer:
 * <pre>{"location": {"city": "..."}, "current": {"temp": "72", "code": "30"},
 *  "summary": "...", "description": "...",
 *  "daily": [{"high": "75", "low": "60", "day": "0", "code": "32"}, ...]}</pre>
 * Temperatures are in Fahrenheit; "day" counts the days from today (0 is today); a day's "code",
 * like the current one, is a condition code 0 to 48.
 */
public final class WeatherParser {
    /**
     * The weather service's address: the weather preferences' "service_url", read each time they
     * are opened (WidgetWeatherActivity.getWeatherPrefs); empty while there is none.
     */
    public static String serviceUrl = "";

    private WeatherParser() {
    }

    public static String buildUrl(WeatherWidgetState location) {
        return serviceUrl + "?location=" + Uri.encode(location.locationKey);
    }

    /** Asks the weather service at the address (buildUrl's) and reads its answer. */
    public static WeatherData load(String url) throws java.io.IOException, JSONException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return parseWeather(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), null);
        }
    }

    /** The weather in the answer for a widget's location. */
    public static WeatherData parseWeather(String json, WeatherWidgetState location) throws JSONException {
        return parse(json);
    }

    /** The weather in the answer for the location an icon shows. */
    public static WeatherData parse(String json, WeatherIcon icon) throws JSONException {
        return parse(json);
    }

    /** The weather in a service answer. */
    public static WeatherData parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        WeatherData data = new WeatherData();
        JSONObject current = root.getJSONObject("current");
        data.current = new ForecastTemp();
        data.current.temperature = current.optString("temp", null);
        data.current.primary = data.current.temperature;
        data.current.code = current.getString("code");
        JSONObject place = root.optJSONObject("location");
        if (place != null) {
            data.location.city = place.optString("city", null);
        }
        data.summary = root.optString("summary");
        data.description = root.optString("description");
        ArrayList<DailyForecast> forecasts = new ArrayList<>();
        JSONArray daily = root.optJSONArray("daily");
        if (daily != null) {
            for (int i = 0; i < daily.length(); i++) {
                JSONObject day = daily.getJSONObject(i);
                DailyForecast forecast = new DailyForecast();
                forecast.high = day.getString("high");
                forecast.low = day.getString("low");
                forecast.highTemp = forecast.high;
                forecast.lowTemp = forecast.low;
                forecast.dayIndex = day.getString("day");
                forecast.iconCode = day.optString("code", null);
                if (forecast.iconCode != null) {
                    forecast.icon = WeatherData.getIconResIds()[Math.min(Integer.parseInt(forecast.iconCode), 48)];
                }
                forecasts.add(forecast);
            }
        }
        data.forecasts.clear();
        data.forecasts.addAll(forecasts);
        return data;
    }
}
