package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.widget.clock.ClockView;

import java.util.Calendar;

import unnamed.BitmapCache;
import unnamed.ColorSource;
import unnamed.DispatchRunnable2;
import unnamed.SwitchRunnable;
import unnamed.WeatherWidgetRef;
import unnamed.WeatherWidgetState;

/**
 * A digital clock widget with the weather of the chosen city. Its text is light or dark: by the
 * user's choice, or, in auto mode, the opposite of the wallpaper behind it. A tap opens the
 * clock app.
 */
public class LiuDigtalClock extends LinearLayout {
    private static final String PREFS = "liu_digital_clock";

    public final int mLightColor = Color.WHITE;
    public final int mDarkColor = Color.BLACK;
    /** Whether the weather icon follows the current condition. */
    public boolean userLiveWeatherIcon = true;
    private final TextView timeView;
    private final TextView dateView;
    private final ImageView weatherView;
    private final SwitchRunnable tick = new SwitchRunnable(27, this);
    private boolean autoColor = true;
    private boolean darkColor;
    private boolean lightColor;
    private String cityId;
    private WeatherWidgetState weatherState;

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        timeView = new TextView(context);
        timeView.setTextSize(48f);
        dateView = new TextView(context);
        weatherView = new ImageView(context);
        addView(timeView);
        addView(dateView);
        addView(weatherView);
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        autoColor = prefs.getBoolean("auto", true);
        darkColor = prefs.getBoolean("dark", false);
        lightColor = prefs.getBoolean("light", false);
        cityId = prefs.getString("city", null);
        setOnClickListener(v -> onClockClick(this, v));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onPostedTick(this);
        onWallpaperChange();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    /** Shows the time and date, and runs again at the next minute. */
    public static void onPostedTick(LiuDigtalClock clock) {
        Calendar now = Calendar.getInstance();
        clock.timeView.setText(DateFormat.getTimeFormat(clock.getContext()).format(now.getTime()));
        clock.dateView.setText(DateFormat.getMediumDateFormat(clock.getContext()).format(now.getTime()));
        long nextMinute = 60000L - now.getTimeInMillis() % 60000L;
        clock.removeCallbacks(clock.tick);
        clock.postDelayed(clock.tick, nextMinute);
    }

    /** The wallpaper changed: in auto mode its colors are read again off the main thread. */
    public void onWallpaperChange() {
        final WeatherWidgetRef ref = new WeatherWidgetRef(this, this);
        new Thread(() -> {
            ColorSource[] sources = new ColorSource[1];
            new DispatchRunnable2(25, ref, sources).run();
            post(new DispatchRunnable2(24, this, sources));
        }, "ClockColors").start();
    }

    /** The clock app, or null when there is none. */
    public static Intent getClockIntent(Context context) {
        return ClockView.getClockIntent(context);
    }

    public static void onClockClick(LiuDigtalClock clock, View view) {
        Intent intent = getClockIntent(view.getContext());
        if (intent != null) {
            try {
                view.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException e) {
                // no clock app to open
            }
        }
    }

    /** Colors the clock for the wallpaper colors found. */
    public static void applyColors(LiuDigtalClock clock, ColorSource[] sources) {
        new unnamed.SwitchRunnable2(25, new unnamed.ClockWidgetHolder(clock), sources[0]).run();
    }

    /** The wallpaper behind the clock, or null when it cannot be read. */
    public static Bitmap resolveSource(LiuDigtalClock clock) {
        return BitmapCache.get(clock.getContext()).bitmap;
    }

    public static boolean hasColorSource(LiuDigtalClock clock) {
        return clock.autoColor;
    }

    public static boolean isDarkTheme(LiuDigtalClock clock) {
        return clock.darkColor;
    }

    public static boolean isLightTheme(LiuDigtalClock clock) {
        return clock.lightColor;
    }

    private void saveModes() {
        getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("auto", autoColor).putBoolean("dark", darkColor).putBoolean("light", lightColor)
                .putString("city", cityId).apply();
    }

    public static void setAutoColor(LiuDigtalClock clock, boolean auto) {
        clock.autoColor = auto;
        clock.saveModes();
    }

    public static void setDarkColor(LiuDigtalClock clock, boolean dark) {
        clock.darkColor = dark;
        clock.saveModes();
    }

    public static void setLightColor(LiuDigtalClock clock, boolean light) {
        clock.lightColor = light;
        clock.saveModes();
    }

    /** The weather shown, or null before any is known. */
    public static WeatherWidgetState getWeatherState(LiuDigtalClock clock) {
        return clock.weatherState;
    }

    public static String getCityId(LiuDigtalClock clock) {
        return clock.cityId;
    }

    /** The city of the weather was picked: its weather is looked up and shown. */
    public static void i(LiuDigtalClock clock, String city) {
        clock.cityId = city;
        clock.saveModes();
        clock.weatherState = WidgetWeatherActivity.findWeatherState(WidgetWeatherActivity.resolveCity(city), null);
        clock.onWallpaperChange();
    }

    public void updateTextColor(int color) {
        timeView.setTextColor(color);
        dateView.setTextColor(color);
    }

    /** Shows the weather icon. */
    public void updateImageColor(int iconRes) {
        weatherView.setImageResource(iconRes);
    }
}
