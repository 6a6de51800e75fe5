package unnamed;

/** The state of a load as reported to its screen; 2 means loaded. */
public final class LoadState {
    public int state;
}
