package unnamed;

/** Stand-in for Compose ui-geometry's Size.isEmpty on a packed size. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isEmpty(long size) {
        return PointUtils.getX(size) <= 0f || PointUtils.getY(size) <= 0f;
    }
}
