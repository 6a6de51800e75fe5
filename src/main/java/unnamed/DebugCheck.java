package unnamed;

/** Checks of states that must hold. */
public final class DebugCheck {
    private DebugCheck() {
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
