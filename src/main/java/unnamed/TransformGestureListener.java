/*
 * Turns horizontal gestures on a TransformSetImageView into movement. A drag shifts the view's
 * image matrix sideways within fixed limits, and a fast horizontal fling animates the view's
 * scroll progress toward 1 (leftward) or toward 0 (rightward). Flings share the view's animator
 * field: any running animation is cancelled before the new one starts, and an AnimatorCallback is
 * attached. Double taps are consumed and do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.welrovan.theme.store.TransformSetImageView;

public final class TransformGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TransformSetImageView view;
    /**
     * The horizontal distance in pixels between the down and up events that a fling must exceed.
     */
    public final int minFlingDistance;
    /**
     * The horizontal fling speed, in pixels per second as reported by GestureDetector, that a
     * fling must exceed.
     */
    public final int minFlingVelocity;

    public TransformGestureListener(TransformSetImageView view) {
        this.view = view;
        this.minFlingDistance = 40;
        this.minFlingVelocity = 2000;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Returning true consumes double taps without changing the view.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // A positive value means the finger ended to the left of where it started.
        float distance = motionEvent.getX() - motionEvent2.getX();
        float minDistance = this.minFlingDistance;
        TransformSetImageView view = this.view;
        int minVelocity = this.minFlingVelocity;
        if (distance > minDistance) {
            // The fraction grows with speed, min(1, |v| / 2000 / 2): 3000 px/s gives 0.75, and
            // anything from 4000 px/s on gives 1.
            float abs = Math.abs(velocityX);
            float threshold = minVelocity;
            if (abs > threshold) {
                // fling to the left moves the progress towards 1
                float fraction = Math.min(1.0f, Math.abs(velocityX) / threshold / 2.0f);
                float progress = view.scrollProgress;
                float target = MathUtils.interpolate(1.0f, progress, fraction, progress);
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, TransformSetImageView.SCROLL_PROGRESS, new float[]{progress, target});
                animator.setDuration(400L);
                animator.setInterpolator(new DecelerateInterpolator());
                // Cancelling the previous animator leaves only one animation driving
                // scrollProgress at a time.
                Animator previous = view.animator;
                if (previous != null) {
                    previous.cancel();
                }
                view.animator = animator;
                animator.addListener(new AnimatorCallback(15, view));
                view.animator.start();
                // SimpleOnGestureListener.onFling returns false, so the fling is reported as not
                // consumed even after the animation starts.
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
            }
        }
        // Reached when the left-fling test fails; a slow leftward fling gives a negative rightward
        // distance here and is ignored.
        if (motionEvent2.getX() - motionEvent.getX() > minDistance) {
            float abs = Math.abs(velocityX);
            float threshold = minVelocity;
            if (abs > threshold) {
                // fling to the right moves the progress towards 0
                float fraction = Math.min(1.0f, Math.abs(velocityX) / threshold / 2.0f);
                float progress = view.scrollProgress;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, TransformSetImageView.SCROLL_PROGRESS,
                        new float[]{progress, progress - fraction * progress});
                animator.setDuration(400L);
                animator.setInterpolator(new DecelerateInterpolator());
                Animator previous = view.animator;
                if (previous != null) {
                    previous.cancel();
                }
                view.animator = animator;
                animator.addListener(new AnimatorCallback(15, view));
                view.animator.start();
            }
        }
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        float[] values = new float[9];
        TransformSetImageView view = this.view;
        // Index 2 of the matrix values holds the x translation and index 5 the y translation.
        view.transformMatrix.getValues(values);
        Log.e("TransformSetImageView", "onScroll: tanslateX = " + values[2]);
        Log.e("TransformSetImageView", "onScroll: tanslateY = " + values[5]);
        float translateX = values[2];
        // GestureDetector reports distanceX as the previous x minus the current x, so it is
        // negated to follow the finger.
        float deltaX = -distanceX;
        float newTranslateX = translateX + deltaX;
        // only scroll horizontally while the image stays within its bounds
        if (newTranslateX <= 0.0f && newTranslateX >= view.minTranslateX) {
            view.transformMatrix.postTranslate(deltaX, 0.0f);
        }
        // The matrix is applied and the view redrawn on every scroll, even when the step was
        // rejected.
        view.setImageMatrix(view.transformMatrix);
        view.invalidate();
        return true;
    }
}
