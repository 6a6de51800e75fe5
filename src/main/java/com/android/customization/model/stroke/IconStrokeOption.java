package com.android.customization.model.stroke;

/**
 * The outline a theme draws around icons: its colour, its kind (1 a thin line, 2 a line that
 * follows the icon's shape) and whether it takes the icon's shape.
 */
public class IconStrokeOption {
    public int strokeColor;
    public int strokeType;
    public boolean strokeShape;
}
