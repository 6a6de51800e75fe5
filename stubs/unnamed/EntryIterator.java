/* Stand-in for androidx.arch.core's SafeIterableMap iterator type. */
package unnamed;

import java.util.Iterator;

public interface EntryIterator extends Iterator {
}
