package unnamed;

/** Something refreshed in the background, once per request: pending marks a request not yet run. */
public abstract class RefreshHost {
    public boolean pending;

    /** Runs on the background task (WeakRefTask kind 1). */
    public abstract void refresh();
}
