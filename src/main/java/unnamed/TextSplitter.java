package unnamed;

/** The options of a split: whether empty pieces are left out. */
public final class TextSplitter {
    public final boolean omitEmptyStrings;

    public TextSplitter(boolean omitEmptyStrings) {
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
