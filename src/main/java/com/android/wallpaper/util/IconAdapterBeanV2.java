package com.android.wallpaper.util;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon adapter index (version 2): its data version and its groups of colour options, each
 * option's full JSON being fetched by id.
 */
@Keep
public final class IconAdapterBeanV2 {
    private int version;
    private List<IconAdapterTagLite> tags = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public List<IconAdapterTagLite> getTags() {
        return tags == null ? new ArrayList<IconAdapterTagLite>() : tags;
    }
}
