/*
 * Weather card drawn on a blurred panel. A saved location and a cached response are loaded through
 * WidgetWeatherActivity and parsed by WeatherParser into weatherData. setWeatherData and
 * refreshWeatherViews copy that data into the text views, the icon and the forecast list.
 * getYahooWeather starts a WeatherTask with request type 102, and its success callback stores and
 * reparses the response. Preference changes set refreshInterval and units and can start a new
 * fetch. The arrow toggles the forecast panel, and the icon or location opens
 * WidgetWeatherActivity, which is given this view as its update listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.slidingmenu.lib.BlurConstraintLayoutWidget;
import com.weather.widget.WidgetWeatherActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WeatherWidgetView extends BlurConstraintLayoutWidget implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, WeatherUpdateListener, AsyncRequestCallback{

    public Context appContext;
    public SharedPreferences preferences;
    public View loadingView;

    public ConstraintLayout contentLayout;
    public AppCompatImageView expandArrow;

    public ImageView weatherIcon;
    public TextView conditionText;
    public TextView currentTemp;
    public TextView locationText;

    public TextView dateText;
    public TextView highLowText;

    public TextView subtitleText;
    public LinearLayout forecastContainer;
    public ForecastAdapter forecastAdapter;

    /**
     * Whether the forecast panel is open; each arrow click flips it, and it picks the arrow's
     * target rotation.
     */
    public boolean expanded;
    /**
     * Milliseconds derived from the preference_auto_refresh hours; it stays 0 until that key
     * changes while this view listens.
     */
    public int refreshInterval;
    /**
     * Wall-clock ms of the last getYahooWeather call, set even when no fetch starts.
     */
    public long lastUpdateTime;
    /**
     * Request in flight, if any; it is cancelled before a new one replaces it.
     */
    public WeatherTask weatherTask;

    /**
     * Starts false and is set only by a preference_unit change; when true, high and low pass
     * through convertTemperature.
     */
    public boolean metricUnits;
    /**
     * Both this flag and hasHistory turn true the first time setWeatherData gets non-null data,
     * and nothing here resets them; hasHistory adds have_history to the activity intent.
     */
    public boolean dataLoaded;
    public boolean hasHistory;

    /**
     * Last parse that was not null; a failed or null parse leaves the previous value.
     */
    public WeatherData weatherData;
    /**
     * Location loaded from preferences; it supplies the request URL, the condition icon and the
     * condition text.
     */
    public WeatherWidgetState currentLocation;

    public WeatherWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Finds the card's views, and shows the saved weather of the chosen city. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        appContext = getContext().getApplicationContext();
        preferences = WidgetWeatherActivity.getWeatherPrefs(appContext);
        // onDetachedFromWindow removes this registration and onAttachedToWindow adds it back.
        preferences.registerOnSharedPreferenceChangeListener(this);
        loadingView = findViewById(R.id.weather_loading);
        contentLayout = findViewById(R.id.weather_content);
        expandArrow = findViewById(R.id.weather_expand_arrow);
        weatherIcon = findViewById(R.id.weather_card_icon);
        conditionText = findViewById(R.id.weather_condition);
        currentTemp = findViewById(R.id.weather_current_temp);
        locationText = findViewById(R.id.weather_card_location);
        dateText = findViewById(R.id.weather_date);
        highLowText = findViewById(R.id.weather_high_low);
        subtitleText = findViewById(R.id.weather_subtitle);
        forecastContainer = findViewById(R.id.weather_forecast);
        forecastAdapter = new ForecastAdapter();
        RecyclerView forecastList = findViewById(R.id.weather_forecast_list);
        forecastList.setLayoutManager(new LinearLayoutManager(getContext()));
        forecastList.setAdapter(forecastAdapter);
        expandArrow.setOnClickListener(this);
        weatherIcon.setOnClickListener(this);
        locationText.setOnClickListener(this);
        // onUpdated ignores its argument and rereads preferences, so passing null is fine.
        onUpdated((WeatherWidgetState) null);
    }

    private void getYahooWeather() {
        this.lastUpdateTime = System.currentTimeMillis();
        // A fetch starts only when a location with a non-empty locationKey is known.
        if (this.currentLocation != null && !TextUtils.isEmpty(this.currentLocation.locationKey)) {
            String url = WeatherParser.buildUrl(this.currentLocation);
            WeatherTask weatherTask = this.weatherTask;
            if (weatherTask != null) {
                weatherTask.cancel(!weatherTask.isCancelled());
            }
            this.weatherTask = new WeatherTask();
            // The task holds the view only weakly, so it does not keep a discarded view alive.
            this.weatherTask.owner = new WeakReference<>(this);
            WeatherTask weatherTask2 = this.weatherTask;
            // 102 is the only type asyncRequestSuccess acts on.
            weatherTask2.requestType = 102;
            weatherTask2.execute(url);
        }
    }

    private void setListDailyFakeHourlyForecast(List<DailyForecast> list) {
        // At most the first six days become rows, so ten days give six rows and three give three.
        // A null list changes nothing. A non-numeric dayIndex makes parseInt throw before the list
        // is assigned, so the adapter keeps its old rows.
        if (list != null) {
            ArrayList adapterItemList = new ArrayList();
            for (int i = 0; i < 6 && i < list.size(); i++) {
                DailyForecast dailyForecast = list.get(i);
                ForecastItem forecastItem = new ForecastItem();
                forecastItem.low = dailyForecast.low;
                forecastItem.high = dailyForecast.high;
                forecastItem.dayIndex = Integer.parseInt(dailyForecast.dayIndex);
                forecastItem.icon = dailyForecast.icon;
                adapterItemList.add(forecastItem);
            }
            ForecastAdapter forecastAdapter = this.forecastAdapter;
            forecastAdapter.items = adapterItemList;
            forecastAdapter.notifyDataSetChanged();
        }
    }

    @Override // unnamed.AsyncRequestCallback
    public final void asyncRequestError(Exception exc) {
    }

    @Override // unnamed.AsyncRequestCallback
    public final void asyncRequestSuccess(String str, int requestType) {
        if (requestType == 102) {
            // The raw response is saved before parsing, so it is stored even when parsing throws;
            // parse errors are swallowed.
            WidgetWeatherActivity.saveWeatherResponse(str, WidgetWeatherActivity.getWeatherPreferences(getContext()).edit());
            try {
                WeatherData weatherData = WeatherParser.parseWeather(str, this.currentLocation);
                if (weatherData != null) {
                    this.weatherData = weatherData;
                }
                // A null result is harmless here because setWeatherData ignores null.
                setWeatherData(weatherData);
            } catch (Exception unused) {
            }
        }
    }

    @Override // com.welrovan.os14.slidingmenu.lib.BlurConstraintLayoutWidget
    public final void onThemeChanged(boolean darkTheme) {
        // The adapter is read before super runs. Then every text view, the loading label and the
        // arrow are coloured with getContentTextColor(), the arrow drawable is reloaded, darkTheme
        // goes to the adapter and its rows are rebound.
        ForecastAdapter forecastAdapter = this.forecastAdapter;
        super.onThemeChanged(darkTheme);
        AppCompatImageView upAppCompatImageView = this.expandArrow;
        if (upAppCompatImageView != null) upAppCompatImageView.setColorFilter(getContentTextColor());
        forecastAdapter.darkTheme = darkTheme;
        int contentTextColor = getContentTextColor();
        this.conditionText.setTextColor(contentTextColor);
        ((TextView) this.loadingView.findViewById(R.id.weather_loading_text)).setTextColor(contentTextColor);
        this.highLowText.setTextColor(contentTextColor);
        this.locationText.setTextColor(contentTextColor);
        this.currentTemp.setTextColor(contentTextColor);
        this.dateText.setTextColor(contentTextColor);
        this.subtitleText.setTextColor(contentTextColor);
        AppCompatImageView expandArrow = this.expandArrow;
        expandArrow.setImageDrawable(getResources().getDrawable(R.drawable.weather_expand_arrow));
        expandArrow.setColorFilter(contentTextColor);
        forecastAdapter.notifyDataSetChanged();
    }

    public final void refreshWeatherViews() {
        // Nothing happens without weatherData. The temperature shows primary, then secondary, else
        // keeps its old text, and a zero condition icon falls back to the default drawable. Any
        // Throwable, such as a null currentLocation, is printed, and views set before it keep
        // their new values.
        TextView textView = this.currentTemp;
        WeatherData weatherData = this.weatherData;
        if (weatherData != null) {
            try {
                ForecastTemp forecastTemp = weatherData.current;
                if (!TextUtils.isEmpty(forecastTemp.primary)) {
                    textView.setText(forecastTemp.primary);
                } else if (!TextUtils.isEmpty(forecastTemp.secondary)) {
                    textView.setText(forecastTemp.secondary);
                }
                this.dateText.setText(getResources().getString(R.string.weather_in_city, this.weatherData.location.city));
                int conditionIcon = this.currentLocation.getConditionIcon();
                if (conditionIcon == 0) {
                    conditionIcon = R.drawable.weather_default_icon;
                }
                this.weatherIcon.setImageResource(conditionIcon);
                this.conditionText.setText(this.currentLocation.temperature);
                this.locationText.setText(this.weatherData.summary);
                // With no daily forecasts, highLowText keeps its old text.
                if (this.weatherData.forecasts.size() <= 0) {
                    return;
                }
                // Uses the first forecast, e.g. high 25 and low 14 give "25° / 14°"; with
                // metricUnits both values go through convertTemperature first.
                if (this.metricUnits) {
                    this.highLowText.setText(WidgetWeatherActivity.convertTemperature(((DailyForecast) this.weatherData.forecasts.get(0)).high) + "° / " + WidgetWeatherActivity.convertTemperature(((DailyForecast) this.weatherData.forecasts.get(0)).low) + "°");
                    return;
                }
                this.highLowText.setText(((DailyForecast) this.weatherData.forecasts.get(0)).high + "° / " + ((DailyForecast) this.weatherData.forecasts.get(0)).low + "°");
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public final void refreshDisplay() {
        // Views are refreshed directly only if data has loaded, the current time is below
        // refreshInterval and lastUpdateTime is recent enough. setWeatherData then runs in every
        // case, and it also refreshes the views when the data is non-null. No fetch starts here.
        this.contentLayout.setVisibility(View.VISIBLE);
        // 21600000 ms is six hours
        if (this.dataLoaded && System.currentTimeMillis() < this.refreshInterval && System.currentTimeMillis() - this.lastUpdateTime < 21600000L) {
            refreshWeatherViews();
        }
        setWeatherData(this.weatherData);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the listener dropped on detach, then redraws from the data already held.
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        refreshDisplay();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arrow flips expanded and animates for 268 ms: it turns to 90 and expands when
        // opening, and back to 0 and collapses when closing. The icon and the location open the
        // weather activity, and any other view is ignored.
        Context context = this.appContext;
        LinearLayout linearLayout = this.forecastContainer;
        String.valueOf(view);
        int id = view.getId();
        if (id != R.id.weather_expand_arrow) {
            if (id != R.id.weather_card_icon && id != R.id.weather_card_location) {
                return;
            }
            Intent intent = new Intent(context, WidgetWeatherActivity.class);
            if (this.hasHistory) intent.putExtra("have_history", true);
            // Registered before launch so the activity can notify this view.
            WidgetWeatherActivity.setUpdateListener(this);
            // Needed because the application context, not an activity, starts the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        boolean z = this.expanded;
        this.expanded = true ^ z;
        View view2 = this.expandArrow;
        if (z) {
            view2.animate().rotation(0.0f).setDuration(268L).start();
            animateExpand(linearLayout, false);
            return;
        }
        view2.animate().rotation(90.0f).setDuration(268L).start();
        animateExpand(linearLayout, true);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Values are read from the stored preferences field, not the argument; null and unlisted
        // keys are ignored.
        SharedPreferences sharedPreferences2 = this.preferences;
        if (key != null) {
            switch (key) {
                case "city":
                case "current_temp":
                    // Redraws from the data already held, without fetching.
                    refreshWeatherViews();
                    break;
                case "preference_auto_refresh":
                    int i = 1;
                    try {
                        i = Integer.parseInt(sharedPreferences2.getString(key, "1"));
                    } catch (Throwable th) {
                    }
                    // Converts hours to ms in int arithmetic, with 1 hour when the value is
                    // missing or bad: "3" gives 10,800,000. Above 596 hours the product passes
                    // Integer.MAX_VALUE and wraps.
                    this.refreshInterval = i * 3600 * 1000;
                    break;
                case "preference_unit":
                    boolean z = false;
                    int i2 = 1;
                    try {
                        i2 = Integer.parseInt(sharedPreferences2.getString(key, "1"));
                    } catch (Throwable th2) {
                    }
                    // Only 1, which is also the fallback when parsing fails, sets metricUnits; any
                    // other number clears it. A fetch then follows.
                    if (i2 == 1) {
                        z = true;
                    }
                    this.metricUnits = z;
                    getGoogleWeather();
                    getYahooWeather();
                    break;
            }
        }
    }

    private void getGoogleWeather() {
    }

    @Override // unnamed.WeatherUpdateListener
    public final void onUpdated(WeatherWidgetState weatherWidgetState) {
        // The saved location and cached response are reread on each call. A missing location
        // changes nothing, and a null parse keeps the old data and skips the redraw.
        Context context = this.appContext;
        WeatherWidgetState locationLoad = WidgetWeatherActivity.loadLocation(WidgetWeatherActivity.getWeatherPreferences(context), null);
        if (locationLoad != null) {
            this.currentLocation = locationLoad;
            try {
                WeatherData cachedWeatherStrings = WeatherParser.parseWeather(WidgetWeatherActivity.getCachedWeatherResponse(WidgetWeatherActivity.getWeatherPreferences(context)), locationLoad);
                if (cachedWeatherStrings != null) {
                    this.weatherData = cachedWeatherStrings;
                    refreshDisplay();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setWeatherData(WeatherData weatherData) {
        // Null input does nothing, so the loading view stays. Otherwise the loading view gives way
        // to the info panel, both flags are set, the arrow appears and the views are filled. The
        // summary comes from the weatherData field, not the argument. Forecasts reach the list
        // only when present, and any Throwable is swallowed.
        if (weatherData != null) {
            findViewById(R.id.weatherInfo).setVisibility(View.VISIBLE);
            this.loadingView.setVisibility(View.GONE);
            try {
                this.hasHistory = true;
                this.dataLoaded = true;
                this.expandArrow.setVisibility(View.VISIBLE);
                this.locationText.setText(this.weatherData.summary);
                refreshWeatherViews();
                ArrayList forecasts = weatherData.forecasts;
                if (forecasts == null || forecasts.isEmpty()) {
                    return;
                }
                setListDailyFakeHourlyForecast(forecasts);
            } catch (Throwable th) {
            }
        }
    }

    /** The context the widget keeps for the weather screen. */
    public static Context contextOf(WeatherWidgetView view) {
        return view.appContext;
    }
}
