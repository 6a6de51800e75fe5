package com.welrovan.theme.font;

/**
 * Makes a font the launcher's label font.
 */
public interface FontApplier {
    /** Returns whether the font was applied. */
    boolean applyFont(String fontName);
}
