package unnamed;

import android.widget.CheckedTextView;

import com.weather.widget.WidgetWeatherActivity;

/**
 * The temperature unit row of the weather settings; a tap switches between Celsius (checked) and
 * Fahrenheit.
 */
public final class WeatherUnitHolder {
    public final WidgetWeatherActivity activity;
    public final CheckedTextView unitCheckBox;

    public WeatherUnitHolder(WidgetWeatherActivity activity, CheckedTextView unitCheckBox) {
        this.activity = activity;
        this.unitCheckBox = unitCheckBox;
    }
}
