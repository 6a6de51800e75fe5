package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The latest wallpapers page of the wallpaper tab. refresh asks it to load the latest wallpapers
 * again, as after the online wallpaper list has been updated.
 */
public class WallpaperLatestView extends FrameLayout {
    private Runnable loader;

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What loads the latest wallpapers. */
    public void setLoader(Runnable loader) {
        this.loader = loader;
    }

    public void refresh() {
        if (loader != null) {
            loader.run();
        }
    }
}
