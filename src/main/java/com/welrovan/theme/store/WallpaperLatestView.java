package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The latest wallpapers page of the wallpaper tab. refresh asks it to load the latest wallpapers
 * again, as after the online wallpaper list has been updated.
 */
public class WallpaperLatestView extends FrameLayout {
    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is loaded into this page yet, so there is nothing to load again. */
    public void refresh() {
    }
}
