package unnamed;

/**
 * Reads result objects that are either a value or a failure.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** The failure's exception, or null when result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
