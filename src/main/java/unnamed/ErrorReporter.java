package unnamed;

/**
 * Reports a layout that lacks a view its binding needs.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    /** Refuses an argument, as Compose's require does. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
