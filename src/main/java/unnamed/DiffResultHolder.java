package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the current list of a list that is compared in the background: each new list gets a
 * generation, and only the result of the latest one is applied (by {@link TaskRunnable4} kind 4).
 */
public final class DiffResultHolder {
    /** Receives the updates that turn the old list into the new one. */
    public final MultiTypeHolder updateCallback;
    public final ArrayList<Runnable> listChangedListeners = new ArrayList<>();
    public int latestGeneration;
    public List list;
    public List readOnlyList = Collections.emptyList();
    /** How two items of the list are compared. */
    public final Config config = new Config();

    /** The comparison the list's diff uses: an ItemComparator. */
    public static final class Config {
        public Object comparator;
    }

    public DiffResultHolder(MultiTypeHolder updateCallback) {
        this.updateCallback = updateCallback;
    }

    /** Tells the listeners that the current list has been replaced. */
    public void onListChanged() {
        for (Runnable listener : listChangedListeners) {
            listener.run();
        }
    }
}
