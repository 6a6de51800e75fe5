package unnamed;

/** Number helpers of the live effects. */
public final class MathUtil {
    private MathUtil() {
    }

    /** base moved by value times range divided by parts. */
    public static float scaleOffset(float value, float range, float parts, float base) {
        return value * range / parts + base;
    }
}
