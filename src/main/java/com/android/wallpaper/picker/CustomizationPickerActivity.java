package com.android.wallpaper.picker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The style and wallpaper picker. networkState is 1 while the device is online and 0 while it is
 * not; the picker's connectivity receiver keeps it current.
 */
public class CustomizationPickerActivity extends AppCompatActivity {
    public int networkState;
}
