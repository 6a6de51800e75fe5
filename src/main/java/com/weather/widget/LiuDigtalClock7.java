/*
 * Builds a centred row holding a white 48sp TextClock and a square SVG icon. On attach, before the
 * superclass attach runs, the icon is set from the chosen city's saved weather in the weather
 * preferences. On detach, a UiRunnable of kind 1 runs on this view before the superclass detach.
 */
package com.weather.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextClock;

import com.weather.widget.views.SVGImageView;

import unnamed.UiRunnable;
import unnamed.WeatherIcon;

/**
 * A digital clock widget with the current weather's icon beside the time. The icon's animation
 * stops when the widget leaves the screen.
 */
public class LiuDigtalClock7 extends LinearLayout {
    public final SVGImageView weatherIconIv;

    public LiuDigtalClock7(Context context) {
        this(context, null);
    }

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextClock clock = new TextClock(context);
        clock.setTextColor(Color.WHITE);
        clock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        addView(clock);
        weatherIconIv = new SVGImageView(context);
        // 48 dp converted to pixels and rounded; at a density of 2.75, for example, the icon is
        // 132 px square.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        addView(weatherIconIv, new LayoutParams(size, size));
    }

    @Override
    protected void onAttachedToWindow() {
        // A null key reads the chosen city's weather. The result is null when nothing is saved or
        // the JSON cannot be read, and then the icon keeps whatever image it had.
        WeatherIcon weather = WidgetWeatherActivity.getWeatherInfo(
                WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (weather != null) {
            weatherIconIv.setImageResource(weather.getIconResId());
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        new UiRunnable(1, this).run();
        super.onDetachedFromWindow();
    }
}
