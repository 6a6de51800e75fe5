package com.iconlib.edit.studio.bean;

import android.graphics.Color;

import java.io.Serializable;

/**
 * An icon being designed in the icon editor: its title, background and foreground colours, shape
 * and glyph.
 */
public class IconConfig implements Serializable {
    private String title;
    private final ColorInfo background;
    private final ColorInfo foreground;
    private final String shape;
    private final String glyph;
    /** The icon pack the config belongs to, when it names one. */
    private String iconPack;

    /**
     * Each of background (bit 1), foreground (bit 2), shape (bit 3) and glyph (bit 4) whose bit is
     * set in defaults takes its default instead of the value passed: white on blue, a circle, no
     * glyph. The last parameter is unused.
     */
    public IconConfig(String title, ColorInfo background, ColorInfo foreground, String shape, String glyph,
            int defaults, Object unused) {
        this.title = title;
        this.background = (defaults & 2) != 0 ? new ColorInfo(Color.rgb(0x21, 0x96, 0xF3)) : background;
        this.foreground = (defaults & 4) != 0 ? new ColorInfo(Color.WHITE) : foreground;
        this.shape = (defaults & 8) != 0 ? "circle" : shape;
        this.glyph = (defaults & 16) != 0 ? "" : glyph;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPack() {
        return iconPack;
    }

    public ColorInfo getBackground() {
        return background;
    }

    public ColorInfo getForeground() {
        return foreground;
    }

    public String getShape() {
        return shape;
    }

    public String getGlyph() {
        return glyph;
    }

    /** This config for another icon pack ("" for none). */
    public IconConfig copy(String iconPack) {
        IconConfig copy = new IconConfig(title, background, foreground, shape, glyph, 0, null);
        copy.iconPack = iconPack;
        return copy;
    }
}
