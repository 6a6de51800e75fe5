package com.liveeffectlib.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.wallpaper.WallpaperItem;

/**
 * Shows a live wallpaper before it is set. rewarded turns true once the user has watched the
 * reward that unlocks editing it.
 */
public class PreviewActivity extends AppCompatActivity {
    public WallpaperItem wallpaperItem;
    public boolean rewarded;
    /** The parallax sensitivity that the screen's bar sets and saves (SeekBarListener kind 4). */
    public float sensitivityX;
    public ParallaxView parallaxView;

    /** fromMine tells the screen that the wallpaper is one of the user's own. */
    public static void start(Context context, WallpaperItem item, boolean fromMine) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("extra_wallpaper_item", (Parcelable) item);
        intent.putExtra("extra_from_mine", fromMine);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        wallpaperItem = extras == null ? null : (WallpaperItem) extras.get("extra_wallpaper_item");
        TextView view = new TextView(this);
        view.setText(wallpaperItem == null ? "" : wallpaperItem.toString());
        setContentView(view);
    }
}
