package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The views of the theme search screen. The query field is searchEdit (also named searchInput),
 * the history of queries is historyLayout (also named searchHistory), and searchResult holds the
 * results.
 */
public final class ThemeSearchBinding {
    public final View root;
    public final EditText searchEdit;
    public final EditText searchInput;
    public final View clearButton;
    public final LinearLayout historyLayout;
    public final LinearLayout searchHistory;
    public final View searchResult;

    public ThemeSearchBinding(View root, EditText searchEdit, View clearButton, LinearLayout historyLayout,
            View searchResult) {
        this.root = root;
        this.searchEdit = searchEdit;
        this.searchInput = searchEdit;
        this.clearButton = clearButton;
        this.historyLayout = historyLayout;
        this.searchHistory = historyLayout;
        this.searchResult = searchResult;
    }
}
