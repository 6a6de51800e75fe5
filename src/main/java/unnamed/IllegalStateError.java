package unnamed;

/** Thrown when a failed future carries no cause to report. */
public final class IllegalStateError extends IllegalStateException {
    public IllegalStateError() {
        super("Future failed without a cause");
    }
}
