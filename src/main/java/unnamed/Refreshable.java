package unnamed;

import android.content.Context;

/** Something shown that can be loaded again. */
public interface Refreshable {
    void refresh();

    /** Refreshes when there is a context to refresh in. */
    static void refresh(Refreshable refreshable, Context context) {
        if (refreshable != null && context != null) {
            refreshable.refresh();
        }
    }
}
