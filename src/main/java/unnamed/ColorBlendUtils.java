package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Mixes a role colour with the wallpaper colour, so that a widget on a transparent background
 * takes on the wallpaper's hue.
 */
public final class ColorBlendUtils {
    private ColorBlendUtils() {
    }

    /** An even mix of the two colours; the result keeps the role colour's alpha. */
    public static int blendColors(int color, int wallpaperColor) {
        int mixed = ColorUtils.blendARGB(color, wallpaperColor, 0.5f);
        return (color & 0xFF000000) | (mixed & 0x00FFFFFF);
    }
}
