package unnamed;

import com.example.search.SearchActivity;

/**
 * Holds the search screen for the task that loads its top sites ({@link UiRunnable} kind 16) and
 * for the list of its file results ({@link FileResultAdapter}).
 */
public final class SearchHolder {
    public final SearchActivity activity;

    public SearchHolder(SearchActivity activity) {
        this.activity = activity;
    }
}
