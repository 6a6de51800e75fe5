package com.welrovan.theme.store;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

/** The simple wallpaper store: a picked image is handed to WallpaperSetActivity. */
public class SimpleStoreActivity extends AppCompatActivity {
    /** The last wallpaper preview shown. */
    public static Bitmap m;
}
