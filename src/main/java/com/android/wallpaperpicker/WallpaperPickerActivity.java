package com.android.wallpaperpicker;

import androidx.appcompat.app.AppCompatActivity;

/** Picks a wallpaper from the saved, built-in and picked images. */
public class WallpaperPickerActivity extends AppCompatActivity {
    /** The request code of picking a color wallpaper. */
    public static final int M = 7;
    public boolean ready;

    /** Whether the wallpaper can be set now. */
    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
