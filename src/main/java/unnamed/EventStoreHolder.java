package unnamed;

/** Holds the event store (i) that uploads and metrics work on. */
public final class EventStoreHolder {
    public final EventStore i;

    public EventStoreHolder(EventStore store) {
        this.i = store;
    }
}
