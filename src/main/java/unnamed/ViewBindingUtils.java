package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups for layout bindings.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** The view with id among the children of root and their descendants (not root itself). */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
