/* Stand-in for androidx.arch.core's SupportRemove: told of an entry before it is unlinked. */
package unnamed;

public interface EntryRemovalListener {
    void onEntryRemoved(MapEntry entry);
}
