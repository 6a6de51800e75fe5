package com.android.wallpaperpicker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks a wallpaper from the saved, built-in and picked images; ratio is how much wider than
 * the screen the wallpaper is shown, for the parallax of its preview.
 */
public class WallpaperPickerActivity extends AppCompatActivity {
    /** The request code of picking a color wallpaper. */
    public static final int M = 7;
    public boolean ready;
    public float ratio = 1f;

    /** Whether the wallpaper can be set now. */
    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
