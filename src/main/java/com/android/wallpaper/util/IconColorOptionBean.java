package com.android.wallpaper.util;

import androidx.annotation.Keep;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

/**
 * One icon colour option in full: its custom colour cells and the method that pairs each cell
 * with related options.
 */
@Keep
public final class IconColorOptionBean {
    private List<ColorCustomOption> icon_colors = new ArrayList<>();
    private String pre_method;
    private String name;

    public List<ColorCustomOption> getIcon_colors() {
        return icon_colors == null ? new ArrayList<ColorCustomOption>() : icon_colors;
    }

    public String getPre_method() {
        return pre_method;
    }

    public String getName() {
        return name;
    }
}
