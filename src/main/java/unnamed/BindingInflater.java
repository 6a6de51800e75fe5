package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and returns its binding, which the program's mappers give
 * ({@link ViewBinderProvider#mapper}); null for a layout that no mapper knows.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static BindingHolder2 inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return ViewBinderProvider.mapper.getDataBinder(root, layoutId);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static BindingHolder2 setContentView(int layoutId, Activity activity) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ViewBinderProvider.mapper.getDataBinder(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The same as {@link #setContentView(int, Activity)}. */
    public static BindingHolder2 inflate(int layoutId, Activity activity) {
        return setContentView(layoutId, activity);
    }
}
