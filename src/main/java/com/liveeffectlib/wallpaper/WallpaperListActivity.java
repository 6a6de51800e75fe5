package com.liveeffectlib.wallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full list of one kind of live wallpapers; its back button leaves the list.
 */
public class WallpaperListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineWallpaperRecyclerView list = new MineWallpaperRecyclerView(this);
        list.setType(getIntent().getIntExtra("wallpaper_type", 0));
        setContentView(list);
    }
}
