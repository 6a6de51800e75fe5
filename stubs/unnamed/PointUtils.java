package unnamed;

/** Stand-in for Compose ui-geometry's packed Offset and Size: the first float in the high 32 bits, the second in the low ones. */
public final class PointUtils {
    private PointUtils() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
