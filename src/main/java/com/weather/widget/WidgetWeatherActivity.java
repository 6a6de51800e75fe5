package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import unnamed.AsyncRequestCallback;
import unnamed.CityInfo;
import unnamed.WeatherData;
import unnamed.WeatherIcon;
import unnamed.WeatherLoadTask;
import unnamed.WeatherParser;
import unnamed.WeatherTask;
import unnamed.WeatherUpdateListener;
import unnamed.WeatherWidget;
import unnamed.WeatherWidgetState;

/**
 * The weather screen, where the user picks the city and the unit (°C or °F) of the weather
 * widgets, whose weather it then loads from the weather service; and the store of the weather they
 * show, in the preferences "widget_weather_preference": the saved weather of the city (JSON), the
 * last raw response and the time of the last update. The widget that opened the screen is told
 * once the weather is saved.
 */
public class WidgetWeatherActivity extends Activity implements AsyncRequestCallback {
    public static final String PREFS = "widget_weather_preference";
    private static final String KEY_WEATHER = "weather_info";
    private static final String KEY_RESPONSE = "weather_response";
    private static final String KEY_UPDATE_TIME = "weather_update_time";
    private static final String KEY_UNIT = "unit";
    /** The weather service's address: a setting, as no address is built in. */
    private static final String KEY_SERVICE_URL = "service_url";

    private static WeatherUpdateListener sUpdateListener;
    private static Launcher sLauncher;
    private static SharedPreferences sPrefs;

    /** The unit the screen's unit switch chose, and the editor it writes it with until the screen closes. */
    public SharedPreferences.Editor editor;
    public String unit;
    /** Shown while the weather of the city loads; TaskRunnable5 kind 12 hides it and refreshes the screen. */
    public View loadingView;
    /** The city whose weather is loading, and its id (the hash of its name). */
    public WeatherWidgetState location;
    public long cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_city_activity);
        final SharedPreferences prefs = getWeatherPrefs(this);
        editor = prefs.edit();
        unit = prefs.getString(KEY_UNIT, "F");
        final EditText city = findViewById(R.id.weather_city_input);
        final RadioButton celsius = findViewById(R.id.weather_unit_c);
        final RadioButton fahrenheit = findViewById(R.id.weather_unit_f);
        WeatherIcon saved = loadWeather(prefs, null);
        if (saved != null && saved.city != null) {
            city.setText(saved.city);
        }
        boolean isCelsius = "C".equals(prefs.getString(KEY_UNIT, "F"));
        celsius.setChecked(isCelsius);
        fahrenheit.setChecked(!isCelsius);
        loadingView = findViewById(R.id.weather_city_loading);
        findViewById(R.id.weather_save).setOnClickListener(v -> {
            String name = city.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                city.setError(getString(R.string.weather_enter_city));
                return;
            }
            unit = celsius.isChecked() ? "C" : "F";
            // The city's weather is fetched; it is saved, and the screen closes, once it is read.
            location = new WeatherWidgetState();
            location.locationKey = location.locationId = location.locationName = name;
            cityId = name.toLowerCase(Locale.ROOT).hashCode();
            loadingView.setVisibility(View.VISIBLE);
            WeatherTask task = new WeatherTask();
            task.owner = new WeakReference<>(this);
            task.execute(WeatherParser.buildUrl(location));
        });
    }

    /** The city's weather came: it is read in the background (WeatherLoadTask). */
    @Override
    public void asyncRequestSuccess(String response, int requestType) {
        saveWeatherResponse(response, getWeatherPrefs(this).edit());
        // The task reads its parameters as a String[].
        new WeatherLoadTask(this, location, cityId).execute((Object[]) new String[]{response});
    }

    @Override
    public void asyncRequestError(Exception error) {
        onWeatherLoaded(this, null, location, cityId);
    }

    /**
     * The weather of the city the screen asked for is read (null when it could not be had): it is
     * saved as the chosen city's weather, in the chosen unit, the widget that opened the screen is
     * told, and the screen closes. A result for a city asked for before is dropped.
     */
    public static void onWeatherLoaded(WidgetWeatherActivity activity, WeatherData data, WeatherWidgetState location, long cityId) {
        if (cityId != activity.cityId) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        if (data == null) {
            Toast.makeText(activity, R.string.weather_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean celsius = "C".equals(activity.unit);
        WeatherIcon weather = new WeatherIcon();
        weather.city = location.locationName;
        weather.tempUnit = activity.unit;
        weather.summary = data.summary;
        weather.description = data.description;
        weather.weatherCode = Math.min(Integer.parseInt(data.current.code), 48);
        weather.temperature = degrees(data.current.temperature, celsius);
        weather.temperatureText = weather.extraInfo = weather.temperature;
        if (!data.forecasts.isEmpty()) {
            weather.highTemp = weather.highTemperature = degrees(data.forecasts.get(0).high, celsius);
            weather.lowTemp = weather.lowTemperature = degrees(data.forecasts.get(0).low, celsius);
        }
        weather.forecasts.addAll(data.forecasts);
        weather.hourlyForecasts.addAll(data.hourlyForecasts);
        SharedPreferences prefs = getWeatherPrefs(activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_UNIT, activity.unit);
        saveUpdateTime(System.currentTimeMillis(), editor);
        saveWeather(weather, editor);
        notifyUpdated(weather, prefs);
        activity.finish();
    }

    /** A Fahrenheit value of the service in the chosen unit, with its sign: "75°F" or "24°C". */
    private static String degrees(String fahrenheit, boolean celsius) {
        return (celsius ? toCelsius(fahrenheit) : fahrenheit) + (celsius ? "°C" : "°F");
    }

    private static void notifyUpdated(WeatherIcon weather, SharedPreferences prefs) {
        WeatherUpdateListener listener = sUpdateListener;
        if (listener != null) {
            listener.onUpdated(weather);
            listener.onUpdated(loadLocation(prefs, null));
        }
    }

    /** Opens the weather screen from any context. */
    public static void launch(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the weather screen for the weather widget, which is told when the user saves. */
    public static void open(WeatherWidget widget) {
        setUpdateListener(widget);
        launch(sLauncher != null ? sLauncher : widget.getContext());
    }

    /** The launcher whose weather widget opens the screen; the screen starts from it. */
    public static void setLauncher(Launcher launcher) {
        sLauncher = launcher;
    }

    /** A tap on a weather view: that view is told when the user saves. */
    public static void onWidgetClick(WeatherUpdateListener view) {
        setUpdateListener(view);
    }

    public static void setUpdateListener(WeatherUpdateListener listener) {
        sUpdateListener = listener;
    }

    public static SharedPreferences getWeatherPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        sPrefs = prefs;
        WeatherParser.serviceUrl = prefs.getString(KEY_SERVICE_URL, WeatherParser.serviceUrl);
        return prefs;
    }

    public static SharedPreferences getWeatherPreferences(Context context) {
        return getWeatherPrefs(context);
    }

    public static SharedPreferences getSavedWeather(Context context) {
        return getWeatherPrefs(context);
    }

    /** The saved weather, under key (null for the chosen city's), or null when none is saved. */
    public static WeatherIcon loadWeather(SharedPreferences prefs, String key) {
        String json = prefs == null ? null : prefs.getString(key != null ? key : KEY_WEATHER, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, WeatherIcon.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static WeatherIcon getWeatherInfo(SharedPreferences prefs, String key) {
        return loadWeather(prefs, key);
    }

    public static WeatherIcon getWeatherResult(SharedPreferences prefs, String key) {
        return loadWeather(prefs, key);
    }

    /** Saves the weather through the editor, with whatever else was put in it. */
    public static void saveWeather(WeatherIcon weather, SharedPreferences.Editor editor) {
        editor.putString(KEY_WEATHER, new Gson().toJson(weather));
        editor.apply();
    }

    /** The chosen city as a location to ask the weather service about, or null before one. */
    public static WeatherWidgetState loadLocation(SharedPreferences prefs, String key) {
        WeatherIcon weather = loadWeather(prefs, key);
        if (weather == null || TextUtils.isEmpty(weather.city)) {
            return null;
        }
        WeatherWidgetState location = new WeatherWidgetState();
        location.locationKey = weather.city;
        location.locationId = weather.city;
        location.locationName = weather.city;
        location.temperature = weather.temperatureText;
        return location;
    }

    /** The preferences holding the weather of the city with that id, or null for another city. */
    public static SharedPreferences resolveCity(Object cityId) {
        SharedPreferences prefs = sPrefs;
        WeatherIcon weather = loadWeather(prefs, null);
        return weather != null && cityId != null && String.valueOf(cityId).equalsIgnoreCase(weather.city) ? prefs : null;
    }

    public static WeatherWidgetState findWeatherState(SharedPreferences prefs, String key) {
        return prefs == null ? null : loadLocation(prefs, key);
    }

    /** Keeps the weather service's last response. */
    public static void saveWeatherResponse(String response, SharedPreferences.Editor editor) {
        editor.putString(KEY_RESPONSE, response);
        editor.apply();
    }

    public static void saveWeatherResult(String response, SharedPreferences.Editor editor) {
        saveWeatherResponse(response, editor);
    }

    public static String getCachedWeatherResponse(SharedPreferences prefs) {
        return prefs.getString(KEY_RESPONSE, null);
    }

    public static String readCachedValue(SharedPreferences prefs) {
        return getCachedWeatherResponse(prefs);
    }

    public static long getLastUpdateTime(SharedPreferences prefs) {
        return prefs.getLong(KEY_UPDATE_TIME, 0L);
    }

    /** Puts the update time in the editor; the caller applies it. */
    public static void saveUpdateTime(long time, SharedPreferences.Editor editor) {
        editor.putLong(KEY_UPDATE_TIME, time);
    }

    /** A Fahrenheit value as whole degrees Celsius; a value that is no number is kept. */
    public static String toCelsius(String fahrenheit) {
        if (fahrenheit == null) {
            return null;
        }
        try {
            double f = Double.parseDouble(fahrenheit.trim());
            return String.format(Locale.US, "%d", Math.round((f - 32) * 5 / 9));
        } catch (NumberFormatException e) {
            return fahrenheit;
        }
    }

    public static String fahrenheitToCelsius(String fahrenheit) {
        return toCelsius(fahrenheit);
    }

    public static String convertTemperature(String fahrenheit) {
        return toCelsius(fahrenheit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        editor.apply();
    }

    /** Shows the saved weather's city in the city field. */
    public void refreshViews() {
        WeatherIcon saved = loadWeather(getWeatherPrefs(this), null);
        if (saved != null && saved.city != null) {
            ((EditText) findViewById(R.id.weather_city_input)).setText(saved.city);
        }
    }

    /**
     * The city whose weather TaskRunnable kinds 1 and 2 load, by the name and id the user picked
     * it by; the weather they load comes to handler as message 105, and is taken as the screen's
     * own load is.
     */
    public final CityInfo cityInfo = new CityInfo();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 105 && message.obj != null) {
            onWeatherLoaded(this, (WeatherData) message.obj, location, cityId);
        }
        return true;
    });
}
