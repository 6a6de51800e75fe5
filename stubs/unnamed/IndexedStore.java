/* Stand-in for the Kotlin runtime's MapBuilder storage, which Kotlin keeps internal. */
package unnamed;

/** Keys and values in slots 0..size-1; a removed slot holds REMOVED as its key. */
public class IndexedStore {
    public static final Object REMOVED = new Object();
    public Object[] keys;
    public Object[] values;
    public int size;
    public int modCount;

    public IndexedStore(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.size = keys.length;
    }
}
