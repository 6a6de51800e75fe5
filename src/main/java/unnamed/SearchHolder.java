package unnamed;

import com.example.search.SearchActivity;

/** Holds the search screen for the task that loads its top sites ({@link UiRunnable} kind 16). */
public final class SearchHolder {
    public final SearchActivity activity;

    public SearchHolder(SearchActivity activity) {
        this.activity = activity;
    }
}
