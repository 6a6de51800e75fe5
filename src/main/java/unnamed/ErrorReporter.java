package unnamed;

/**
 * Reports a layout that lacks a view its binding needs, or whose tag names another layout, and
 * refuses an argument.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A required value is null (a binding's view, a builder's property): fails with the message. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    /** A view's layout tag that is not the one of the layout asked for. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Refuses an argument, as Compose's require does. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
