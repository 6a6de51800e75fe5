/*
 * Random-access List contract that adds one method returning an IndexedList for a requested
 * capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList copyWithCapacity(int capacity);
}
