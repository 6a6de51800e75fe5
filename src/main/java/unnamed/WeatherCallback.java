package unnamed;

/** Carries the weather view that asked for the cached weather. */
public final class WeatherCallback {
    public final WeatherWidgetView host;

    public WeatherCallback(WeatherWidgetView host) {
        this.host = host;
    }
}
