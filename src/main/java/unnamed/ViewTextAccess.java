package unnamed;

import android.view.View;

/** A view's accessibility pane title, as ViewCompat keeps it (the platform's from API 28). */
public final class ViewTextAccess {
    public static CharSequence getText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setText(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
