package unnamed;

/** Carries the weather view that asked for the cached weather. */
public final class WeatherCallback {
    public final WeatherWidgetView host;

    public WeatherCallback(WeatherWidgetView host) {
        this.host = host;
    }

    /** Reads the cached weather on a background thread and shows it on the view. */
    public void loadCached() {
        new Thread(new DispatchRunnable2(-1, host, this), "WeatherCache").start();
    }
}
