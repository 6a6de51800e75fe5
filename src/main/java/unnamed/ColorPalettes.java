package unnamed;

import android.graphics.Color;

/**
 * The colours that digit clock art exists in. Each palette names the drawables of its digits,
 * &lt;drawablePrefix&gt;_0 to &lt;drawablePrefix&gt;_9.
 */
public final class ColorPalettes {

    /** One colour of digit art. */
    public static final class Palette {
        public final String name;
        public final int color;
        public final String drawablePrefix;

        Palette(String name, int color, String drawablePrefix) {
            this.name = name;
            this.color = color;
            this.drawablePrefix = drawablePrefix;
        }
    }

    public static final Palette[] PALETTES = {
            new Palette("white", Color.WHITE, "clock_digit_white"),
            new Palette("black", Color.BLACK, "clock_digit_black"),
    };

    private ColorPalettes() {
    }

    /**
     * The palette for a role colour, or else for a clock_color value (a palette name or a colour
     * such as "#FFFFFF"): the one whose colour is nearest. Without either, the first palette.
     */
    public static Palette resolve(Integer roleColor, String clockColor) {
        if (roleColor != null) {
            return nearest(roleColor);
        }
        if (clockColor != null && !clockColor.isEmpty()) {
            for (Palette palette : PALETTES) {
                if (palette.name.equalsIgnoreCase(clockColor)) {
                    return palette;
                }
            }
            try {
                return nearest(Color.parseColor(clockColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return PALETTES[0];
    }

    /** The palette of exactly this colour, or null. */
    public static Palette find(int color) {
        for (Palette palette : PALETTES) {
            if (palette.color == color) {
                return palette;
            }
        }
        return null;
    }

    private static Palette nearest(int color) {
        Palette best = PALETTES[0];
        long bestDistance = Long.MAX_VALUE;
        for (Palette palette : PALETTES) {
            long dr = Color.red(color) - Color.red(palette.color);
            long dg = Color.green(color) - Color.green(palette.color);
            long db = Color.blue(color) - Color.blue(palette.color);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = palette;
            }
        }
        return best;
    }
}
