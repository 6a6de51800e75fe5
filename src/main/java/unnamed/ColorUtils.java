package unnamed;

/**
 * Resolves a config's role_color against the widget's colour group.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The group's colour for role, or defaultValue when there is no group or the role is unset. */
    public static int getColor(ColorGroup group, String role, int defaultValue) {
        Integer color = group != null ? group.byRole(role) : null;
        return color != null ? color : defaultValue;
    }

    public static int getRoleColor(ColorGroup group, String role, int defaultValue) {
        return getColor(group, role, defaultValue);
    }

    // Compose's packed colors.
    /** Compose's unspecified color. */
    public static final long UNSPECIFIED = 16L;

    public static boolean colorEquals(long first, long second) {
        return PackedColor.areEqual(first, second);
    }

    public static int colorHash(long color) {
        return PackedColor.hash(color);
    }

    public static String colorToString(long color) {
        return PackedColor.describe(color);
    }
}
