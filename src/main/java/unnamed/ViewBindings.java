package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.os14.launcher.R;

/** Inflates a layout and hands back the binding that holds its views. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The binding of the inflated layout; for a layout without a binding class, the inflated
     * view itself (the root when attached to it).
     */
    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        if (layoutId == R.layout.view_wallpaper) {
            return new WallpaperBinding(view);
        }
        return view;
    }
}
