package unnamed;

/** Told how a weather request ended. */
public interface WeatherRequestCallback extends AsyncRequestCallback {
}
