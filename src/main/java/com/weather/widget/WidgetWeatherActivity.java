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

import com.google.gson.Gson;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

import java.util.Locale;

import unnamed.CityInfo;
import unnamed.WeatherData;
import unnamed.WeatherIcon;
import unnamed.WeatherUpdateListener;
import unnamed.WeatherWidget;
import unnamed.WeatherWidgetState;

/**
 * The weather screen, where the user picks the city and the unit (°C or °F) of the weather
 * widgets; and the store of the weather they show, in the preferences "widget_weather_preference":
 * the saved weather of the city (JSON), the last raw response and the time of the last update.
 * The widget that opened the screen is told when the user saves.
 */
public class WidgetWeatherActivity extends Activity {
    public static final String PREFS = "widget_weather_preference";
    private static final String KEY_WEATHER = "weather_info";
    private static final String KEY_RESPONSE = "weather_response";
    private static final String KEY_UPDATE_TIME = "weather_update_time";
    private static final String KEY_UNIT = "unit";

    private static WeatherUpdateListener sUpdateListener;
    private static Launcher sLauncher;
    private static SharedPreferences sPrefs;

    /** The unit the screen's unit switch chose, and the editor it writes it with until the screen closes. */
    public SharedPreferences.Editor editor;
    public String unit;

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
        findViewById(R.id.weather_save).setOnClickListener(v -> {
            String name = city.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                city.setError(getString(R.string.weather_enter_city));
                return;
            }
            WeatherIcon weather = loadWeather(prefs, null);
            if (weather == null || !name.equalsIgnoreCase(weather.city)) {
                // Another city: the old city's weather no longer applies.
                weather = new WeatherIcon();
                weather.city = name;
            }
            weather.tempUnit = celsius.isChecked() ? "C" : "F";
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_UNIT, weather.tempUnit);
            saveWeather(weather, editor);
            notifyUpdated(weather, prefs);
            finish();
        });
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

    /** Shown while the weather loads; TaskRunnable5 kind 12 hides it and refreshes the screen. */
    public View loadingView;

    /** Shows the saved weather's city in the city field. */
    public void refreshViews() {
        WeatherIcon saved = loadWeather(getWeatherPrefs(this), null);
        if (saved != null && saved.city != null) {
            ((EditText) findViewById(R.id.weather_city_input)).setText(saved.city);
        }
    }

    // ---- for issue 14
    /**
     * The city whose weather TaskRunnable kinds 1 and 2 load, with the name and id the user picked
     * it by; the weather they load comes to handler as message 105, and is saved as the city's.
     */
    public WeatherWidgetState location;
    public final CityInfo cityInfo = new CityInfo();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 105 && message.obj != null) {
            WeatherData data = (WeatherData) message.obj;
            WeatherIcon weather = new WeatherIcon();
            weather.city = data.cityName != null ? data.cityName : data.location.city;
            weather.summary = data.summary;
            weather.description = data.description;
            weather.tempUnit = unit;
            SharedPreferences prefs = getWeatherPrefs(this);
            SharedPreferences.Editor editor = prefs.edit();
            saveUpdateTime(System.currentTimeMillis(), editor);
            saveWeather(weather, editor);
            notifyUpdated(weather, prefs);
        }
        return true;
    });
}
