package com.android.customization.model.decorator;

/**
 * A decoration drawn over app icons: its title, its images, its scale relative to the icon, its
 * offset and which of its images is used (-1 for none picked).
 */
public class IconDecOption {
    public String decTitle;
    public IconMarkBean iconMarkBean;
    public float decScale;
    public float offsetX;
    public float offsetY;
    public int index = -1;

    public IconDecOption() {
    }

    public IconDecOption(String name, IconMarkBean bean) {
        this.decTitle = name;
        this.iconMarkBean = bean;
    }
}
