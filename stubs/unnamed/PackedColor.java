package unnamed;

/**
 * Stand-in for Compose ui-graphics' Color helpers on a packed color: an sRGB color keeps its ARGB
 * in the high 32 bits; 16 is the unspecified color.
 */
public final class PackedColor {
    private PackedColor() {
    }

    private static boolean isSrgb(long value) {
        return (value & 0x3f) == 0;
    }

    public static float alpha(long value) {
        return isSrgb(value) ? ((value >>> 56) & 0xff) / 255f : ((value >>> 6) & 0x3ff) / 1023f;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }

    public static String describe(long value) {
        if (!isSrgb(value)) {
            return value == ColorUtils.UNSPECIFIED ? "Color.Unspecified" : "Color(0x" + Long.toHexString(value) + ")";
        }
        return "Color(" + ((value >>> 48) & 0xff) / 255f + ", " + ((value >>> 40) & 0xff) / 255f + ", "
                + ((value >>> 32) & 0xff) / 255f + ", " + alpha(value) + ", sRGB IEC61966-2.1)";
    }
}
