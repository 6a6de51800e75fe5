package unnamed;

/** A product query of a billing listener, and the listener that is told its result. */
public final class ProductQueryCallback {
    public final Object owner;
    public final Object listener;

    public ProductQueryCallback(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
