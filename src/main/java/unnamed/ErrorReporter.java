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
}
