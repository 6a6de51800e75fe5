package unnamed;

/** The key of one request in a {@link RequestMap}; cancelled marks it for removal. */
public final class RequestKey {
    public volatile boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
