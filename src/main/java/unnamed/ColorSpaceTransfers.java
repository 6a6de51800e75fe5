package unnamed;

import android.graphics.ColorSpace;

/** The transfer functions of platform color spaces. */
public final class ColorSpaceTransfers {
    private ColorSpaceTransfers() {
    }

    /** Encodes a linear value with the RGB color space's opto-electronic transfer function. */
    public static double applyOetf(ColorSpace colorSpace, double value) {
        return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(value);
    }
}
