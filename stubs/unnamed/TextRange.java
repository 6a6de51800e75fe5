package unnamed;

/** Stand-in for Compose ui-text's AnnotatedString.Range: an item over [start, end), with a tag for annotations. */
public final class TextRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TextRange(Object item, int start, int end) {
        this(start, end, item, "");
    }

    public TextRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
