package unnamed;

import android.content.Context;

/**
 * The store's entry to the category list; a tap on it asks the store host to switch to its
 * categories page.
 */
public final class CategoryEntry {
    public final Context context;

    public CategoryEntry(Context context) {
        this.context = context;
    }
}
