/*
 * Stacks a 3D-wallpapers button above the categories page and the latest page. Registers a
 * DispatchReceiver for ACTION_WALLPAPER_ONLINE in onCreate and unregisters it in onDestroy, so the
 * receiver lives exactly as long as the screen.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import unnamed.ClickDispatcher;
import unnamed.DispatchReceiver;
import unnamed.ThemeColorUtils;

/**
 * The store's wallpaper tab: the categories page and the latest wallpapers page, and a button
 * that opens the 3D wallpapers. When the online wallpaper list changes, both pages reload;
 * isRefreshing is true while they do.
 */
public class WallpaperTabActivity extends AppCompatActivity {
    public static final String ACTION_WALLPAPER_ONLINE = "com.welrovan.theme_WALLPAPER_ONLINE_ACTION";

    public WallpaperCategoryView categoryView;
    public WallpaperLatestView latestView;
    public boolean isRefreshing;
    private DispatchReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button wallpaper3d = new Button(this);
        wallpaper3d.setText(R.string.wallpaper_3d);
        wallpaper3d.setOnClickListener(new ClickDispatcher(18, this));
        root.addView(wallpaper3d);
        categoryView = new WallpaperCategoryView(this, null);
        latestView = new WallpaperLatestView(this, null);
        // A height of 0 with weight 1 on both pages splits the height left below the button
        // equally between them.
        root.addView(categoryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(latestView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        receiver = new DispatchReceiver(20, this);
        IntentFilter filter = new IntentFilter(ACTION_WALLPAPER_ONLINE);
        // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
        ThemeColorUtils.registerReceiver(this, receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onCreate. A second unregister of the same receiver
        // would throw.
        unregisterReceiver(receiver);
    }
}
