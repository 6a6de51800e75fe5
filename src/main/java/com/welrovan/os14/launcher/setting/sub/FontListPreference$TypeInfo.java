package com.welrovan.os14.launcher.setting.sub;

import android.graphics.Typeface;

/**
 * A loaded font of the font list: its typeface and the style to draw it in.
 */
final class FontListPreference$TypeInfo {
    private final Typeface typeface;
    private final int style;

    FontListPreference$TypeInfo(Typeface typeface, int style) {
        this.typeface = typeface;
        this.style = style;
    }

    static Typeface getTypeface(FontListPreference$TypeInfo info) {
        return info.typeface;
    }

    static int getStyle(FontListPreference$TypeInfo info) {
        return info.style;
    }
}
