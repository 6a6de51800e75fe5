package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for the read-only list iterator base of the immutable collections that Compose runtime
 * keeps to itself: a position in [0, size); changing the list through it is not supported.
 */
public abstract class PositionedListIterator implements ListIterator {
    public int index;
    public int size;

    public PositionedListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
