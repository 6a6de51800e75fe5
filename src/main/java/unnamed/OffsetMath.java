package unnamed;

/** Reads an offset packed into a long: x in the high 32 bits, y in the low, each a float. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
