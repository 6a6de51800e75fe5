package com.welrovan.os14.launcher.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.welrovan.os14.launcher.Launcher;

/**
 * Colours of the current theme that the settings lists draw with, and the theme's icon art.
 */
public final class ThemeUtil {
    /** One per icon cache: the theme's icon art. */
    public ThemeUtil() {
    }

    /** The plate the theme draws behind an icon (the same for every icon), or null without one. */
    public BitmapDrawable getIconBackgroundDrawable(Object icon) {
        return Launcher.sBackgroundIconBelow;
    }

    /** The colour icons are tinted with: the theme's primary text colour. */
    public static int getIconColorPrimary(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary, Color.BLACK);
    }

    /** The colour of a card in a settings list: the theme's floating background colour. */
    public static int getColorAttr(Context context) {
        return themeColor(context, android.R.attr.colorBackgroundFloating, Color.WHITE);
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
