package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter bar: the filters it offers and what handles the one picked. Its button opens the
 * picker only while there are filters.
 */
public final class FilterBarController {
    public final Activity activity;
    public final List<String> items = new ArrayList<>();
    public final ChoiceDialogFragment.ResultListener selection;

    public FilterBarController(Activity activity, ChoiceDialogFragment.ResultListener selection) {
        this.activity = activity;
        this.selection = selection;
    }
}
