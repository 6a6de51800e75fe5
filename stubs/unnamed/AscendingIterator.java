/* Stand-in for androidx.arch.core's SafeIterableMap ascending iterator, kept private there. */
package unnamed;

/** Walks from start to expectedEnd; entries removed meanwhile are stepped over. */
public final class AscendingIterator implements EntryIterator, EntryRemovalListener {
    private MapEntry next;
    private MapEntry expectedEnd;

    public AscendingIterator(MapEntry start, MapEntry expectedEnd) {
        this.next = start;
        this.expectedEnd = expectedEnd;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        MapEntry result = next;
        next = following();
        return result;
    }

    private MapEntry following() {
        return next == expectedEnd || expectedEnd == null ? null : next.next;
    }

    @Override
    public void onEntryRemoved(MapEntry entry) {
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = expectedEnd.previous;
        }
        if (next == entry) {
            next = following();
        }
    }
}
