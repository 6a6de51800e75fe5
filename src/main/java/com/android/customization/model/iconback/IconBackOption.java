package com.android.customization.model.iconback;

import com.android.customization.model.decorator.IconMarkBean;

/**
 * A back plate drawn behind app icons: its images, the icon's scale and offset on it, the scale
 * of the mask cut from it and which of its images is used (-1 for none picked).
 */
public class IconBackOption {
    public final String name;
    public final IconMarkBean bean;
    public float scale;
    public float offsetX;
    public float offsetY;
    public float maskScale = 1f;
    public int index = -1;

    public IconBackOption(String name, IconMarkBean bean) {
        this.name = name;
        this.bean = bean;
    }
}
