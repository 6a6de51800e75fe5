package com.liblauncher.freestyle.bean;

/**
 * One style of the free-style widget: its id, its name, how many app icons it holds and how the
 * icons are laid out ("circle" around a ring, anything else in rows).
 */
public class FreeStyleItemBean {
    public final int styleId;
    public final String name;
    public final int iconCount;
    public final String shape;

    public FreeStyleItemBean(int styleId, String name, int iconCount, String shape) {
        this.styleId = styleId;
        this.name = name;
        this.iconCount = iconCount;
        this.shape = shape;
    }
}
