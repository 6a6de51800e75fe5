package unnamed;

/** Something waiting for a view's weather to load. */
public interface WeatherLoadListener {
}
