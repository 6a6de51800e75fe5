package unnamed;

import android.view.View;

import com.weather.widget.LiuDigtalClock;

/** A clock widget and the view whose backdrop decides its colors. */
public final class WeatherWidgetRef {
    public final LiuDigtalClock clock;
    public final View view;

    public WeatherWidgetRef(LiuDigtalClock clock, View view) {
        this.clock = clock;
        this.view = view;
    }
}
