package unnamed;

/** A failure and its source. */
public class BaseFailure {
    public final FailureSource source;

    public BaseFailure(FailureSource source) {
        this.source = source;
    }
}
