package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/** The theme store's screen that sets a wallpaper. */
public class WallpaperSetActivity extends AppCompatActivity {
    /** Set once the wallpaper has been applied. */
    public boolean applied;
}
