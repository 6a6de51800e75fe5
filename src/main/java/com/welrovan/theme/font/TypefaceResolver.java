package com.welrovan.theme.font;

import android.graphics.Typeface;

/**
 * Loads the typeface of a font of the font list.
 */
public interface TypefaceResolver {
    /**
     * The font's typeface, or null when it cannot be loaded. The last three name where the font
     * comes from: its app, the app's file and the font's path (null when not given).
     */
    Typeface resolve(String fontName, String style, String packageName, String packagePath, String fontPath);
}
