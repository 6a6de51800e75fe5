package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import unnamed.WallpaperData;
import unnamed.WallpaperDetailFragment;

/**
 * Shows one store wallpaper, given as the "wallpaper_data" extra, in a WallpaperDetailFragment.
 * Reading classInit makes sure the class is loaded before the screen is started.
 */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    public static final int classInit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        Serializable extra = getIntent().getSerializableExtra("wallpaper_data");
        if (savedInstanceState == null && extra instanceof WallpaperData) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), WallpaperDetailFragment.newInstance((WallpaperData) extra))
                    .commit();
        }
    }
}
