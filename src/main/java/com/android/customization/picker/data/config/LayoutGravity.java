package com.android.customization.picker.data.config;

/**
 * The direction in which a layout reset fills the home screen grid: from the top row down, or from
 * the bottom row up.
 */
public enum LayoutGravity {
    TOP_BOTTOM,
    BOTTOM_TOP
}
