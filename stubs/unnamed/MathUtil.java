package unnamed;

/** Stand-in for Compose collection's capacity arithmetic of its hash tables. */
public final class MathUtil {
    private MathUtil() {
    }

    /** base plus the steps of size divisor that fit in value less minus: base + (value - minus) / divisor. */
    public static int stepOffset(int value, int minus, int divisor, int base) {
        return base + (value - minus) / divisor;
    }
}
