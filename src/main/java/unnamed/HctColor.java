package unnamed;

/** A color in hue, chroma and tone; components holds the three in that order. */
public final class HctColor {
    public final double[] components;

    public HctColor(double hue, double chroma, double tone) {
        this.components = new double[] {hue, chroma, tone};
    }

    // ---- for I12
    /** The color's hue (degrees), chroma and tone (lightness 0..100), from its CIE L*a*b* values. */
    public static HctColor fromInt(int argb) {
        double[] lab = new double[3];
        androidx.core.graphics.ColorUtils.colorToLAB(argb, lab);
        double hue = (Math.toDegrees(Math.atan2(lab[2], lab[1])) + 360) % 360;
        return new HctColor(hue, Math.hypot(lab[1], lab[2]), lab[0]);
    }

    public float getChroma() {
        return (float) components[1];
    }

    /** The opaque color of that hue, chroma and tone. */
    public static int toInt(double hue, double chroma, double tone) {
        double radians = Math.toRadians(hue);
        return androidx.core.graphics.ColorUtils.LABToColor(tone, chroma * Math.cos(radians), chroma * Math.sin(radians));
    }
}
