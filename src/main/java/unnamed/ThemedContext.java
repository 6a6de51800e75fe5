package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context that inflates with the given theme on top of the base context's. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeRes) {
        super(base, themeRes);
    }
}
