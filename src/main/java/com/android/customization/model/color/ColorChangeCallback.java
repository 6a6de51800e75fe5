package com.android.customization.model.color;

/** Told the color that was picked. */
public interface ColorChangeCallback {
    void onColorSelected(int color);
}
