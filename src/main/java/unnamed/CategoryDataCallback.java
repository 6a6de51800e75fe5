package unnamed;

import java.util.ArrayList;

/** Takes a category page's loaded lists: its items and its groups. */
public interface CategoryDataCallback {
    void applyLists(ArrayList<?> items, ArrayList<?> groups);

    /** The same, for the lists loaded from the cache. */
    void applyListsAlt(ArrayList<?> items, ArrayList<?> groups);
}
