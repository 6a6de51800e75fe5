package unnamed;

/** Number helpers of the live effects and of the Compose copies' hash tables. */
public final class MathUtil {
    private MathUtil() {
    }

    /** base moved by value times range divided by parts. */
    public static float scaleOffset(float value, float range, float parts, float base) {
        return value * range / parts + base;
    }

    /** base plus the steps of size divisor that fit in value less minus: base + (value - minus) / divisor. */
    public static int stepOffset(int value, int minus, int divisor, int base) {
        return base + (value - minus) / divisor;
    }
}
