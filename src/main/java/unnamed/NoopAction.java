package unnamed;

/** A runnable that does nothing; posting one marks a point in a view's message queue. */
public final class NoopAction implements Runnable {
    public final int kind;

    public NoopAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
