package unnamed;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Peeks a drawer of a DrawerLayout out from its edge when the user holds a touch on that edge:
 * DispatchRunnable3 kind 15 slides the drawer.
 */
public final class b {
    /** Slides a drawer to a new left edge; o is the width of the touch edge in px. */
    public static final class Slider {
        public final int o;

        public Slider(int edgeSize) {
            this.o = edgeSize;
        }

        /** Animates the view's left edge to left; top stays as it is. */
        public void u(final View view, int left, int top) {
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

    public final DrawerLayout k;
    public final Slider i;
    /** Gravity.LEFT (3) or Gravity.RIGHT (5): the edge that was touched. */
    public final int h;
    /** Whether a drawer is peeking, and whether the children were sent a cancel for it. */
    public boolean peeking;
    public boolean childrenCanceledTouch;

    public b(DrawerLayout drawerLayout, int gravity) {
        this.k = drawerLayout;
        this.h = gravity;
        this.i = new Slider((int) (20 * drawerLayout.getResources().getDisplayMetrics().density + 0.5f));
    }

    /** The child drawer on the given absolute side, or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < k.getChildCount(); index++) {
            View child = k.getChildAt(index);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int absolute = Gravity.getAbsoluteGravity(childGravity, k.getLayoutDirection());
            if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }
}
