package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the entries of a list load, to lay them out as tabs, or the error that stopped it.
 */
public interface ListCallback {
    void populateTabs(List entries);

    void onError(Throwable error);

    /** The loaded entries. */
    default void onItems(ArrayList items) {
        populateTabs(items);
    }

    /** The entries that stand in when nothing could be loaded. */
    default void onResult(ArrayList items) {
        populateTabs(items);
    }
}
