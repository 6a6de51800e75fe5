package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * A view's window insets as the launcher's code passes them on: the platform WindowInsets (null
 * where they could not be made) and, in {@link #impl}, the root insets and view that
 * ViewCompatHelper.getRootWindowInsetsCompat links them to.
 */
public class WindowInsetsWrapper {
    public final Impl impl;
    private final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
        this.impl = new Impl();
    }

    /** Wraps the insets; the view they were applied to is not kept. */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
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
    }
}
