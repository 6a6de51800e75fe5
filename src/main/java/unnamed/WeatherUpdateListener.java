package unnamed;

/**
 * Told when the user changed the weather location or units in the weather screen. Views that
 * keep the saved weather take it as a WeatherIcon; views that keep the location take it as a
 * WeatherWidgetState. Both are told.
 */
public interface WeatherUpdateListener {
    default void onUpdated(WeatherIcon weather) {
    }

    default void onUpdated(WeatherWidgetState location) {
    }
}
