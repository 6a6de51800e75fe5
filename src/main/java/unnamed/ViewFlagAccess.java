package unnamed;

import android.view.View;

/** A view's screen-reader-focusable flag, as ViewCompat keeps it (the platform's from API 28). */
public final class ViewFlagAccess {
    public static Boolean getFlag(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setFlag(View view, Boolean focusable) {
        view.setScreenReaderFocusable(focusable != null && focusable);
    }
}
