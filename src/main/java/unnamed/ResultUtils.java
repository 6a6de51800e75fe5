package unnamed;

/** Reads results that use a negative number for failure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static boolean isSuccess(long result) {
        return result >= 0;
    }
}
