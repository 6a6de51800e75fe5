package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Material's colour helpers. */
public final class ColorHelper {
    /** The colour of the theme attribute, or the fallback when the theme has none. */
    public static int resolveColor(Context context, int attribute, int fallback) {
        return MaterialColors.getColor(context, attribute, fallback);
    }

    /** The colour with its alpha multiplied by alpha / 255. */
    public static int withAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
