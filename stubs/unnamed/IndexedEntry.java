/* Stand-in for the Kotlin runtime's MapBuilder entry, which Kotlin keeps internal. */
package unnamed;

import java.util.AbstractMap;

/** The key and value in a slot of the store. */
public final class IndexedEntry extends AbstractMap.SimpleImmutableEntry {
    public IndexedEntry(IndexedStore store, int index) {
        super(store.keys[index], store.values[index]);
    }
}
