package unnamed;

/** The state of one network call: the client that runs it, its request, and its result. */
public final class CallState {
    public final Object client;
    public final Object request;
    public final Object result;

    public CallState(Object client, Object request, Object result) {
        this.client = client;
        this.request = request;
        this.result = result;
    }
}
