package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The three views of one forecast day in a weather widget.
 */
public final class WeatherItemViews {
    public final ImageView icon;
    public final TextView time;
    public final TextView temperature;

    public WeatherItemViews(ImageView icon, TextView time, TextView temperature) {
        this.icon = icon;
        this.time = time;
        this.temperature = temperature;
    }
}
