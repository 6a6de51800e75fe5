package unnamed;

/** Reads a size packed into a long: width in the high 32 bits, height in the low, each a float. */
public final class SizeMath {
    private SizeMath() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
