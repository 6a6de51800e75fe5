package unnamed;

/**
 * Stand-in for Compose ui-unit's TextUnit helpers on a packed text unit: the unit type in bits 32
 * to 39 (1 sp, 2 em), the float value in the low 32 bits.
 */
public final class TextUnitUtils {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private TextUnitUtils() {
    }

    public static boolean unitEquals(long first, long second) {
        return first == second;
    }

    public static int unitHash(long value) {
        return Long.hashCode(value);
    }

    public static String unitToString(long value) {
        long type = value & 0xff00000000L;
        float number = Float.intBitsToFloat((int) value);
        return type == 0x100000000L ? number + ".sp" : type == 0x200000000L ? number + ".em" : "Unspecified";
    }
}
