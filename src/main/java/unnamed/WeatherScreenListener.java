package unnamed;

import com.weather.widget.WidgetWeatherActivity;

/**
 * The weather screen's own listener of location changes; TaskRunnable kind 2 loads the weather
 * of the screen it belongs to. (TaskRunnable named it WeatherUpdateListener, the name of the
 * interface the weather views implement, which can hold no screen.)
 */
public final class WeatherScreenListener implements WeatherUpdateListener {
    public final WidgetWeatherActivity activity;

    public WeatherScreenListener(WidgetWeatherActivity activity) {
        this.activity = activity;
    }
}
