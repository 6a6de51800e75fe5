package com.android.customization.picker.data.config;

/**
 * One widget that a reset layout asks for: its type and its size in cells.
 */
public class WidgetConfig {
    public final WidgetType type;
    public final int spanX;
    public final int spanY;

    public WidgetConfig(WidgetType type, int spanX, int spanY) {
        this.type = type;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
