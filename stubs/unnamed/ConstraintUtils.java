package unnamed;

/**
 * Stand-in for Compose ui-unit's Constraints, packed here as four 16-bit fields, from the low bits:
 * min width, max width, min height, max height; 0xFFFF is an unbounded maximum.
 */
public final class ConstraintUtils {
    public static final int INFINITY = 0xFFFF;

    private ConstraintUtils() {
    }

    private static int field(long constraints, int index) {
        return (int) (constraints >>> (16 * index)) & 0xFFFF;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return minWidth | (long) maxWidth << 16 | (long) minHeight << 32 | (long) maxHeight << 48;
    }

    private static int addToMax(int max, int value) {
        return max == INFINITY ? max : Math.max(max + value, 0);
    }

    /** The constraints grown (or, with negative values, shrunk) by horizontal and vertical, never below 0. */
    public static long offset(int horizontal, long constraints, int vertical) {
        return pack(Math.max(0, field(constraints, 0) + horizontal), addToMax(field(constraints, 1), horizontal),
                Math.max(0, field(constraints, 2) + vertical), addToMax(field(constraints, 3), vertical));
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.min(Math.max(width, field(constraints, 0)), field(constraints, 1));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.min(Math.max(height, field(constraints, 2)), field(constraints, 3));
    }
}
