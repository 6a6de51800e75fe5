package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The wallpaper categories page of the wallpaper tab. refresh asks it to load the categories
 * again, as after the online wallpaper list has been updated.
 */
public class WallpaperCategoryView extends FrameLayout {
    private Runnable loader;

    public WallpaperCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What loads the categories. */
    public void setLoader(Runnable loader) {
        this.loader = loader;
    }

    public void refresh() {
        if (loader != null) {
            loader.run();
        }
    }
}
