package unnamed;

/** One load of a session: its cache key and the slot that fetches its data. */
public final class Request {
    public final Object key;
    public final Slot slot;

    public Request(Object key, Slot slot) {
        this.key = key;
        this.slot = slot;
    }

    /** Fetches a request's data; tag says where the data comes from. */
    public interface Slot {
        Object tag();
    }
}
