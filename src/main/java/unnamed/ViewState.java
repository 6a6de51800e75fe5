package unnamed;

/** A view's load state as reported to its screen; 2 means loaded. */
public final class ViewState {
    public int state;
}
