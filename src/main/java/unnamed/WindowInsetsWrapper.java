package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * A view's window insets as the launcher's code passes them on: the platform WindowInsets (null
 * where they could not be made) and, in {@link #impl}, the insets of the window's root view they
 * were taken against.
 */
public class WindowInsetsWrapper {
    public final Impl impl;
    private final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
        this.impl = new Impl();
    }

    /** Wraps the insets; for an attached view, the root's insets and view are kept with them. */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(insets);
        if (view != null && view.isAttachedToWindow()) {
            wrapper.impl.setRootWindowInsets(ViewCompatHelper.getRootWindowInsetsCompat(view));
            wrapper.impl.setRootView(view.getRootView());
        }
        return wrapper;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int getLeftInset() {
        return insets != null ? insets.getSystemWindowInsetLeft() : 0;
    }

    public int getTopInset() {
        return insets != null ? insets.getSystemWindowInsetTop() : 0;
    }

    public int getRightInset() {
        return insets != null ? insets.getSystemWindowInsetRight() : 0;
    }

    public int getBottomInset() {
        return insets != null ? insets.getSystemWindowInsetBottom() : 0;
    }

    /** The root window's insets and view that these insets belong to. */
    public static class Impl {
        private WindowInsetsWrapper rootWindowInsets;
        private View rootView;

        public void setRootWindowInsets(WindowInsetsWrapper rootWindowInsets) {
            this.rootWindowInsets = rootWindowInsets;
        }

        public void setRootView(View rootView) {
            this.rootView = rootView;
        }

        public WindowInsetsWrapper getRootWindowInsets() {
            return rootWindowInsets;
        }

        public View getRootView() {
            return rootView;
        }
    }
}
