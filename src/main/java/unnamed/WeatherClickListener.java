package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.view.View;

import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.os14.widget.SamsungWeatherClockView;

import java.lang.ref.WeakReference;

/**
 * Taps on the weather card: kind 0 (the icon) opens the weather screen, kind 1 (the refresh
 * button) fetches the weather again while the button spins. The card takes the response.
 */
public final class WeatherClickListener implements View.OnClickListener {
    private static final int REQUEST_WEATHER = 102;

    public final SamsungWeatherClockView view;
    public final int kind;

    public WeatherClickListener(SamsungWeatherClockView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            WidgetWeatherActivity.onWidgetClick(view);
            WidgetWeatherActivity.launch(view.getContext());
            return;
        }
        SharedPreferences prefs = WidgetWeatherActivity.getWeatherPrefs(view.getContext());
        WeatherWidgetState location = WidgetWeatherActivity.loadLocation(prefs, null);
        if (location == null) {
            // No city chosen yet: the weather screen is where one is picked.
            WidgetWeatherActivity.onWidgetClick(view);
            WidgetWeatherActivity.launch(view.getContext());
            return;
        }
        if (view.animator == null) {
            view.animator = ObjectAnimator.ofFloat(view.refreshButton, View.ROTATION, 0f, 360f);
            view.animator.setDuration(800L);
            view.animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        view.animator.start();
        WeatherTask task = new WeatherTask();
        task.owner = new WeakReference<>(view);
        task.requestType = REQUEST_WEATHER;
        task.execute(WeatherParser.buildUrl(location));
    }
}
