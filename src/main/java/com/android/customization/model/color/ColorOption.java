package com.android.customization.model.color;

/** A color option of the theme picker. */
public class ColorOption {
}
