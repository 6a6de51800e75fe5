package com.iconlib.edit.studio.bean;

import java.io.Serializable;

/**
 * A colour used by the icon editor, as ARGB.
 */
public class ColorInfo implements Serializable {
    private int color;

    public ColorInfo(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
