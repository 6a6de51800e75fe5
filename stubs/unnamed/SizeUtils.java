package unnamed;

/** Stand-in for Compose ui-geometry's Size.isEmpty on a packed size. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isEmpty(long size) {
        return SizeMath.getWidth(size) <= 0f || SizeMath.getHeight(size) <= 0f;
    }
}
