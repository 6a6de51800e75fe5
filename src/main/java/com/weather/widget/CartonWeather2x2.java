package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.WeatherIcon;

/**
 * A 2x2 weather card in the cartoon style: its layout (getLayoutResourcesID) is inflated when it
 * is made, and it shows the saved weather (city and condition icon) each time it is attached.
 */
public class CartonWeather2x2 extends FrameLayout {
    public WeatherIcon weather;

    public CartonWeather2x2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartonWeather2x2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(getLayoutResourcesID(), this, true);
    }

    public int getLayoutResourcesID() {
        return R.layout.widget_carton_style1_layout;
    }

    /** Whether the card's text takes the colour that fits the wallpaper. */
    public boolean isSupportChangeTextColor() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startUpdating(WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPrefs(getContext()), null));
    }

    /** Shows the weather; null (nothing saved yet) leaves the card as it is. */
    public void startUpdating(WeatherIcon weatherIcon) {
        weather = weatherIcon;
        if (weatherIcon == null) {
            return;
        }
        ImageView icon = findViewById(R.id.weather_icon);
        if (icon != null) {
            icon.setImageResource(weatherIcon.getIconResId());
        }
        TextView city = findViewById(R.id.city_name);
        if (city != null && weatherIcon.city != null) {
            city.setText(weatherIcon.city);
        }
    }
}
