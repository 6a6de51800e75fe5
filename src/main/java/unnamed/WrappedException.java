package unnamed;

/** Carries an exception thrown by a callback out of the code that called it. */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super("Exception thrown by callback", cause);
    }
}
