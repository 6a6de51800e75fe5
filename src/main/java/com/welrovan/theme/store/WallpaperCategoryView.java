package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The wallpaper categories page of the wallpaper tab. refresh asks it to load the categories
 * again, as after the online wallpaper list has been updated.
 */
public class WallpaperCategoryView extends FrameLayout {
    public WallpaperCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is loaded into this page yet, so there is nothing to load again. */
    public void refresh() {
    }
}
