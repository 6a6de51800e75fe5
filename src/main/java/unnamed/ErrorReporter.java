package unnamed;

/**
 * Reports a layout that lacks a view its binding needs, and an argument that breaks a rule.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    /** Fails on an argument that breaks a rule. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
