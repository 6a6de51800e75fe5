package unnamed;

/** A flag that another thread sets once something is ready. */
public final class FlagHolder {
    public volatile boolean ready;
}
