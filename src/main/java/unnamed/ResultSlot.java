package unnamed;

/** Where a loaded value is kept once it has come. */
public final class ResultSlot {
    public volatile Object value;
}
