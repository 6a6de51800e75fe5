package com.android.wallpaper.util;

import androidx.annotation.Keep;

/**
 * The index entry of one icon colour option: the id under which its full JSON is stored.
 */
@Keep
public final class IconColorOptionBeanLite {
    private String id;

    public String getId() {
        return id;
    }
}
