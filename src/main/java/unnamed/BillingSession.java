package unnamed;

/** A product query of a billing manager, and the listener that is told its result. */
public final class BillingSession {
    public final Object manager;
    public final Object listener;

    public BillingSession(Object manager, Object listener) {
        this.manager = manager;
        this.listener = listener;
    }
}
