package com.parallax.compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The parallax wallpaper screen. itemCount is the number of parallax wallpapers it has loaded,
 * which the parallax widget reads; DEFAULT_INDEX is the wallpaper shown first.
 */
public class ParallaxWallpaperActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static volatile int itemCount;
}
