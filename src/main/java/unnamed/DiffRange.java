package unnamed;

/** A run of items that match in both lists: where it starts in each, and its length. */
public final class DiffRange {
    public final int oldStart;
    public final int newStart;
    public final int size;

    public DiffRange(int oldStart, int newStart, int size) {
        this.oldStart = oldStart;
        this.newStart = newStart;
        this.size = size;
    }
}
