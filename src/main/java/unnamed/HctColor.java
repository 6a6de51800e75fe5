package unnamed;

/** A color in hue, chroma and tone; components holds the three in that order. */
public final class HctColor {
    public final double[] components;

    public HctColor(double hue, double chroma, double tone) {
        this.components = new double[] {hue, chroma, tone};
    }
}
