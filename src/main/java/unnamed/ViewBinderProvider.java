package unnamed;

import android.view.View;

import com.welrovan.os14.launcher.databinding.SearchBarPictureLayoutBinding;

/** Data binding's entry point: the mapper that gives the binding of an inflated layout's root. */
public final class ViewBinderProvider {
    public static final ViewBinderProvider mapper = new ViewBinderProvider();

    private ViewBinderProvider() {
    }

    /** The binding of the root of the layout, or null for a layout that has none. */
    public BindingHolder2 getDataBinder(View root, int layoutId) {
        return layoutId == R.layout.search_bar_picture_layout ? new SearchBarPictureLayoutBinding(root) : null;
    }
}
