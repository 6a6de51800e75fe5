package unnamed;

/** A request waiting to go on: the waiter that is resumed or cancelled. */
public final class PendingRequest {
    public final CancellableWaiter continuation;

    public PendingRequest(CancellableWaiter continuation) {
        this.continuation = continuation;
    }
}
