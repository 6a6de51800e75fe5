package unnamed;

/**
 * Fails on a state the code does not allow.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
