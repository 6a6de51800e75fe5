package unnamed;

/** The outcome of a load: its value, or the exception when it failed. */
public final class LoadResult {
    public final Object value;
    public final Exception exception;

    public LoadResult(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }
}
