package unnamed;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Peeks a drawer of a DrawerLayout out from its edge when the user holds a touch on that edge:
 * DispatchRunnable3 kind 15 slides the drawer.
 */
public final class DrawerPeekHelper {
    /** Slides a drawer to a new left edge; edgeSize is the width of the touch edge in px. */
    public static final class Slider {
        public final int edgeSize;

        public Slider(int edgeSize) {
            this.edgeSize = edgeSize;
        }

        /** Animates the view's left edge to left; top stays as it is. */
        public void slideViewTo(final View view, int left, int top) {
            final int[] last = {view.getLeft()};
            ValueAnimator animator = ValueAnimator.ofInt(view.getLeft(), left);
            animator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                view.offsetLeftAndRight(value - last[0]);
                last[0] = value;
            });
            animator.start();
        }
    }

    public final DrawerLayout drawerLayout;
    public final Slider slider;
    /** Gravity.LEFT (3) or Gravity.RIGHT (5): the edge that was touched. */
    public final int gravity;
    /** Whether a drawer is peeking, and whether the children were sent a cancel for it. */
    public boolean peeking;
    public boolean childrenCanceledTouch;

    public DrawerPeekHelper(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
        this.slider = new Slider((int) (20 * drawerLayout.getResources().getDisplayMetrics().density + 0.5f));
    }

    /** The child drawer on the given absolute side, or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < drawerLayout.getChildCount(); index++) {
            View child = drawerLayout.getChildAt(index);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int absolute = Gravity.getAbsoluteGravity(childGravity, drawerLayout.getLayoutDirection());
            if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }
}
