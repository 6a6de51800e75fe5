/*
 * run casts first to the weather view and second to its data, stores the data in the view's
 * weatherData field, then passes the same data to setWeatherData.
 */
package unnamed;

/** Kind 17: shows weather data on a weather view, on the view's thread. */
public final class TripleDispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleDispatchRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A first or second of any other type throws ClassCastException here.
        WeatherWidgetView view = (WeatherWidgetView) first;
        WeatherData data = (WeatherData) second;
        view.weatherData = data;
        view.setWeatherData(data);
    }
}
