package unnamed;

/**
 * The failed outcome of a step that returns a result object instead of throwing.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
