package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import com.welrovan.os14.launcher.R;

import unnamed.WeatherWidget;

/** The built-in weather widgets, in their sizes; each shows the weather widget's view. */
public final class WeatherWidgets {
    private WeatherWidgets() {
    }

    abstract static class Weather extends FixedSpanWidget {
        Weather(int spanX, int spanY, int preview) {
            super(spanX, spanY, preview, R.string.weather_widget);
        }

        @Override
        public View createView(Context context) {
            return new WeatherWidget(context);
        }
    }

    public static final class OSWeatherWidget extends Weather {
        public OSWeatherWidget() {
            super(2, 2, R.drawable.ic_os_weather_widget);
        }
    }

    public static final class OSWeatherWidget4x2 extends Weather {
        public OSWeatherWidget4x2() {
            super(4, 2, R.drawable.ic_os_weather_widget_4x2);
        }
    }

    public static final class OSWeatherWidget4x4 extends Weather {
        public OSWeatherWidget4x4() {
            super(4, 4, R.drawable.ic_os_weather_widget_4x4);
        }
    }

    public static final class WeatherWidgetWrap2x2 extends Weather {
        public WeatherWidgetWrap2x2() {
            super(2, 2, R.drawable.ic_os_weather_wrap_2x2);
        }
    }

    public static final class YahooWeatherWidget extends Weather {
        public YahooWeatherWidget() {
            super(4, 1, R.drawable.ic_yahoo_weather_widget_4x1);
        }
    }

    public static final class GalaxyS8WeatherWidget extends Weather {
        public GalaxyS8WeatherWidget() {
            super(2, 1, R.drawable.ic_s8_weather_widget);
        }
    }

    public static final class SamsungWeatherWidget extends Weather {
        public SamsungWeatherWidget() {
            super(4, 1, R.drawable.ic_samsung_weather_widget_4x4);
        }
    }
}
