package unnamed;

/**
 * Boxes a result that is either a value or a kotlin.Result.Failure, so it can travel as one object.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof kotlin.Result.Failure;
    }
}
