/*
 * Callback that takes a view and a WindowInsetsWrapper and returns a WindowInsetsWrapper.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {

    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
