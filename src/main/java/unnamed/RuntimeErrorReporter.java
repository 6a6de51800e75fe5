package unnamed;

/**
 * Reports a view that a binding was asked for but that carries no layout tag.
 */
public final class RuntimeErrorReporter {
    private RuntimeErrorReporter() {
    }

    public static void reportError(String message) {
        throw new RuntimeException(message);
    }
}
