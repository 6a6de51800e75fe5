package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Hands a view's platform insets to a {@link WindowInsetsListener} and passes on what it returns.
 */
public final class WindowInsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    final View view;
    final WindowInsetsListener listener;

    public WindowInsetsListenerAdapter(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsWrapper result = listener.onApplyWindowInsets(v, WindowInsetsWrapper.wrap(v, insets));
        WindowInsets platform = result != null ? result.toWindowInsets() : null;
        return platform != null ? platform : insets;
    }
}
