/*
 * A random-access List whose sliceFrom returns another such list from a start index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList2 extends List, RandomAccess {
    IndexedList2 sliceFrom(int start);
}
