package unnamed;

import android.view.View;

/**
 * Applies window insets to a view, given the padding the view had before any inset; returns the
 * insets left for the view's children.
 */
public interface WindowInsetsHandler {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets, StartEndPadding initialPadding);
}
