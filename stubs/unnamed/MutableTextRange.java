package unnamed;

/**
 * Stand-in for Compose ui-text's builder range (internal to the library): an item whose range may
 * still be open; Integer.MIN_VALUE as end means that it ends where the text ends.
 */
public final class MutableTextRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableTextRange(Object item, int start, int end) {
        this(start, end, item, "");
    }

    public MutableTextRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public TextRange toRange(int defaultEnd) {
        int closedEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (closedEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new TextRange(start, closedEnd, item, tag);
    }
}
