/* Stand-in for androidx.transition's ViewUtilsBase, which the library keeps to itself. */
package unnamed;

import android.view.View;

/** The view calls transitions need; public in the platform from API 29. */
public class ViewOpsBase {
    public ViewOpsBase(int kind) {
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
