package unnamed;

import java.util.ArrayList;

/**
 * Shows saved weather on the weather widget: the hourly forecasts kept with it become the report
 * the widget's rows are filled from, and the widget is updated on its own thread.
 */
public final class SwitchActionRunnable implements Runnable {
    public final int kind;
    public final WeatherWidget widget;
    public final WeatherIcon weather;

    public SwitchActionRunnable(int kind, WeatherWidget widget, WeatherIcon weather) {
        this.kind = kind;
        this.widget = widget;
        this.weather = weather;
    }

    @Override
    public void run() {
        WeatherData report = null;
        ArrayList<HourlyForecast> hours = weather.hourlyForecasts;
        if (hours != null && !hours.isEmpty()) {
            report = new WeatherData();
            report.hourlyForecasts.addAll(hours);
        }
        final WeatherData data = report;
        widget.post(() -> widget.updateWeather(data, weather));
    }
}
