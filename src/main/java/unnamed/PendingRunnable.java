package unnamed;

/** Holds one runnable that is run at most once, when its owner gets to it. */
public final class PendingRunnable {
    public Runnable pending;

    public PendingRunnable(Runnable pending) {
        this.pending = pending;
    }
}
