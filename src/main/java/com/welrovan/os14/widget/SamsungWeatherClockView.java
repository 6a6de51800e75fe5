/*
 * ConstraintLayout weather card that shows city, summary, an icon and a last-updated time from
 * weather data kept by WidgetWeatherActivity. onFinishInflate looks up the child views, loads the
 * weather preferences, fills the views through updateWeather and attaches click listeners to the
 * icon, summary and refresh button. It also takes network callbacks: a success saves the raw
 * response and hands it to a background task, an error posts a task while an animator exists, and
 * onUpdated redraws from stored data. Attaching to the window schedules one more task.
 */
package com.welrovan.os14.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.os14.launcher.R;
import com.weather.widget.WidgetWeatherActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BackgroundTaskRunner;
import unnamed.ClickDispatcher;
import unnamed.SwitchCallable;
import unnamed.TaskRunnable4;
import unnamed.TaskRunner;
import unnamed.TaskScheduler;
import unnamed.TimeUtil;
import unnamed.WeatherClickListener;
import unnamed.WeatherIcon;
import unnamed.WeatherLoadListener;
import unnamed.WeatherRequestCallback;
import unnamed.WeatherUpdateListener;

public class SamsungWeatherClockView extends ConstraintLayout implements WeatherRequestCallback,
        WeatherUpdateListener {
    public WeatherLoadListener listener;
    /**
     * Weather preferences loaded in onFinishInflate; updateWeather reads the last update time from
     * them and asyncRequestSuccess writes the response into them.
     */
    public SharedPreferences preferences;
    public WeatherIcon weatherInfo;
    public TextView titleText, lowText, subtitleText, timeText, highText;
    public ImageView iconView, tintIconView, secondaryIconView;
    public View refreshButton;
    /**
     * asyncRequestError posts its task only while this is non-null.
     */
    public ObjectAnimator animator;

    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SamsungWeatherClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TaskScheduler.execute(new SwitchCallable(1, this));
    }

    /**
     * Tints all five text views and all three icon views with one color.
     */
    public final void applyTextColor(int textColor) {
        subtitleText.setTextColor(textColor);
        timeText.setTextColor(textColor);
        titleText.setTextColor(textColor);
        tintIconView.setColorFilter(textColor);
        iconView.setColorFilter(textColor);
        secondaryIconView.setColorFilter(textColor);
        highText.setTextColor(textColor);
        lowText.setTextColor(textColor);
    }

    @SuppressWarnings("deprecation")
    public final void updateWeather() {
        // Rebuilds the weather info from the preferences on every call rather than reusing earlier
        // data.
        weatherInfo = WidgetWeatherActivity.getWeatherInfo(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (weatherInfo != null) {
            // A negative condition code skips the icon and time, but summary and city are still
            // shown.
            if(weatherInfo.getConditionCode() >= 0) {
                long time = WidgetWeatherActivity.getLastUpdateTime(preferences);
                // A zero stored update time is replaced by the current time.
                if(time == 0) {
                    time = TimeUtil.now();
                }
                try {
                    // A failing icon resource is ignored so the texts still update.
                    iconView.setImageResource(weatherInfo.getIconResId());
                } catch (Exception ignored) {}
                // For 14:07 on March 5 this gives "3/05 14:07", appended directly after the
                // last_updated string.
                String date = new SimpleDateFormat("M/dd HH:mm").format(new Date(time));
                timeText.setText(getResources().getString(R.string.last_updated)
                        + date);
            }
            {
                subtitleText.setText(weatherInfo.summary);
            }
            // An empty city leaves the previous title in place.
            if(!TextUtils.isEmpty(weatherInfo.city)) {
                titleText.setText(weatherInfo.city);
            }
        } else {
            // With no data the icon becomes the refresh drawable and placeholder strings replace
            // title and time; the summary keeps its old text.
            iconView.setImageResource(R.drawable.ic_refresh);
            titleText.setText(R.string.nothing_data_title);
            timeText.setText(R.string.nothing_data);
        }
    }

    @Override
    public final void asyncRequestError(Exception volleyError) {
        // The task is posted to this view, so it runs on the UI thread.
        if(animator != null)
            post(new TaskRunner(20, this));
    }

    @Override
    public final void asyncRequestSuccess(String res, int type) {
        // The raw response is saved first, then the same string is handed to a background task.
        WidgetWeatherActivity.saveWeatherResult(res, preferences.edit());
        BackgroundTaskRunner.execute(new TaskRunnable4(20, this, res, false));
    }

    @Override
    public final void onUpdated(WeatherIcon weatherData) {
        updateWeather();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.city_name);
        subtitleText = findViewById(R.id.summary);
        timeText = findViewById(R.id.last_updated_time);
        iconView = findViewById(R.id.icon);
        refreshButton = findViewById(R.id.refresh_button);
        tintIconView = findViewById(R.id.icon_blur);
        secondaryIconView = findViewById(R.id.icon_secondary);
        highText = findViewById(R.id.high_text);
        lowText = findViewById(R.id.low_text);
        // Loaded before updateWeather, which reads the last update time from it.
        preferences = WidgetWeatherActivity.getWeatherPreferences(getContext());
        updateWeather();
        iconView.setOnClickListener(new WeatherClickListener(this, 0));
        subtitleText.setOnClickListener(new ClickDispatcher(6, this));
        refreshButton.setOnClickListener(new WeatherClickListener(this, 1));
    }
}
