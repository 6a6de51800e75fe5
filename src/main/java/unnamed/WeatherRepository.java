package unnamed;

/** Reads stored weather answers. */
public final class WeatherRepository {
    private WeatherRepository() {
    }

    /** The weather of the cached answer for the view's location, or null when it does not parse. */
    public static WeatherData parseCached(String cached, WeatherCallback callback) {
        try {
            return WeatherParser.parseWeather(cached, callback.host.currentLocation);
        } catch (Exception e) {
            return null;
        }
    }
}
