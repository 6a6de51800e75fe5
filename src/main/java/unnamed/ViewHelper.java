package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

/** ViewCompat's statics as the copies of androidx call them. */
public final class ViewHelper {
    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    /** The insets of the window the view is in, null when it is not attached. */
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null ? new InsetsSnapshot(insets) : null;
    }
}
