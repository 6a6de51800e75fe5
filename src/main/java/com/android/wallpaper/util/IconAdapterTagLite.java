package com.android.wallpaper.util;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of icon colour options in the icon adapter index.
 */
@Keep
public final class IconAdapterTagLite {
    private String name;
    private List<IconColorOptionBeanLite> color_options = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<IconColorOptionBeanLite> getColorOptions() {
        return color_options == null ? new ArrayList<IconColorOptionBeanLite>() : color_options;
    }
}
