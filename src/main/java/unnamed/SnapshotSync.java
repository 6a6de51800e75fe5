package unnamed;

/**
 * The handshake between a thread waiting for a view snapshot and the main-thread task that takes
 * it. done and waiting are read and written only while lock is held; the waiter waits on this
 * object's monitor and the snapshot task notifies it.
 */
public final class SnapshotSync {
    public final DispatchHolder lock = new DispatchHolder(0, false);
    public volatile boolean done;
    public volatile boolean waiting;
}
