/*
 * Wraps an Object array behind AbstractList, which builds iteration, equality and hashing from get
 * and size. Only those two are overridden, so adding, setting or removing elements throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot be changed once made. */
public class FrozenList extends AbstractList {
    public static final FrozenListFactory factory = new FrozenListFactory();

    private final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    /** A frozen copy; null elements are not allowed. */
    public static FrozenList copyOf(Collection source) {
        Object[] items = source.toArray();
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("null element in a frozen list");
            }
        }
        // Empty input returns the shared EMPTY list instead of allocating a new one.
        return items.length == 0 ? FrozenArrayList.EMPTY : new FrozenList(items);
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException, which is a subclass of
        // IndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
