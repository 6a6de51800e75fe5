/*
 * Only R.layout.mine_wallpaper_item gets a binding, and every other layout id returns null.
 */
package com.welrovan.theme;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;
import unnamed.ErrorReporter;
import unnamed.WallpaperItemBinding;

/** The data-binding mapper of the theme store library: the Mine tab's wallpaper items. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public BindingHolder2 getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.mine_wallpaper_item) {
            Object tag = view.getTag();
            // Data binding puts this tag on the layout's root view. A view with another tag, or
            // none, is reported and then falls through to null.
            if ("layout/mine_wallpaper_item_0".equals(tag)) {
                return new WallpaperItemBinding(view);
            }
            ErrorReporter.reportError("The tag for mine_wallpaper_item is invalid. Received: " + tag);
        }
        return null;
    }
}
