package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Places views at given bounds. */
public final class ViewBoundsHelper {
    private ViewBoundsHelper() {
    }

    /** Lays the view out at the bounds, without a new layout pass. */
    public static void applyBounds(Rect bounds, View view) {
        view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** Places the view at the bounds on its next frame. */
    public static void applyLater(View view, Rect bounds) {
        view.post(new DispatchRunnable2(null, view, bounds));
    }
}
