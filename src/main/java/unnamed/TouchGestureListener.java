/*
 * Gesture listener whose behaviour depends on kind and on the type of target. Kind 0 serves a
 * drag-sort touch controller and reacts to flings. Kind 1 sends long presses to a long-click
 * listener. Kinds 2 and 3 serve two ripple view classes, consuming taps and handling long presses.
 * Events that a kind does not handle get the default SimpleOnGestureListener result.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.os14.ripple.layout.RippleView;
import com.welrovan.os14.sidebar.dslv.DragSortListView;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public TouchGestureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 0:
                DragSortTouchController controller = (DragSortTouchController) this.target;
                DragSortListView dragSortListView = controller.listView;
                // A fling acts only when removal is enabled and the horizontal velocity passes the
                // threshold in the remove mode's direction: mode 1 needs velocityX above it, mode
                // 2 below its negative. With a threshold of 500, mode 1 acts at 600 and mode 2 at
                // -600.
                float threshold = controller.flingThreshold;
                boolean removeEnabled = controller.removeEnabled;
                if (removeEnabled) {
                    int mode = controller.removeMode;
                    if (mode == 1) {
                        if (velocityX > threshold) {
                            dragSortListView.s(true);
                        }
                    } else if (mode == 2 && velocityX < (-threshold)) {
                        dragSortListView.s(true);
                    }
                }
                // Returns false even after acting, so the fling is not reported as consumed.
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            // Both ripple kinds report taps as handled.
            case 2:
            case 3:
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
            case 3:
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 2:
                super.onLongPress(motionEvent);
                RippleView rippleView = (RippleView) obj;
                rippleView.a(motionEvent);
                rippleView.c(Boolean.TRUE);
                break;
            case 3:
                super.onLongPress(motionEvent);
                com.example.search.view.RippleView rippleView2 = (com.example.search.view.RippleView) obj;
                // Unlike kind 2, kind 3 acts only after a null check on the view.
                if (rippleView2.B == null) {
                    rippleView2.a(motionEvent);
                    rippleView2.c(Boolean.TRUE);
                }
                break;
            case 1:
                // Kind 1 skips the default handling and, when a listener is set, calls it with the
                // helper's view.
                LongPressHelper helper = (LongPressHelper) obj;
                View.OnLongClickListener onLongClickListener = helper.longClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(helper.getView());
                    break;
                }
                break;
            default:
                super.onLongPress(motionEvent);
                break;
        }
    }
}
