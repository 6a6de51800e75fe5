/* Stand-in for Guava's list of the keys or the values of RegularImmutableMap. */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Every other element of the array, from offset on: the keys (0) or the values (1). */
public final class ArrayListView extends ImmutableCollectionBase {
    private final Object[] keysAndValues;
    private final int offset;
    private final int size;

    public ArrayListView(Object[] keysAndValues, int offset, int size) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Iterator iterator() {
        Object[] items = new Object[size];
        for (int i = 0; i < size; i++) {
            items[i] = keysAndValues[2 * i + offset];
        }
        return java.util.Collections.unmodifiableList(Arrays.asList(items)).iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
