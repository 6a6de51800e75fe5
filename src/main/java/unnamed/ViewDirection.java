/*
 * Tells whether a view is laid out right to left, from its resolved layout direction.
 */
package unnamed;

import android.view.View;

/** The layout direction of views. */
public final class ViewDirection {
    private ViewDirection() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
