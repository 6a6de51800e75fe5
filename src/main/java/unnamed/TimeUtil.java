package unnamed;

/** The clock the weather views stamp their updates with. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
