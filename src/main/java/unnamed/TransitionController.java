package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves an animation to a progress set from outside, such as a slider: the animation is updated
 * at most once per frame ({@link UiRunnable} kind 14), with the latest progress.
 */
public final class TransitionController {
    private final View view;
    private final ValueAnimator animator;
    /** The progress to show next, 0 to 1. */
    public volatile float progressValue;
    /** Set while an update is posted and not yet run. */
    public volatile boolean updatePending;

    public TransitionController(View view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    public void setProgress(float progress) {
        progressValue = Math.max(0f, Math.min(1f, progress));
        if (!updatePending) {
            updatePending = true;
            view.postOnAnimation(new UiRunnable(14, this));
        }
    }

    /** Shows the animation at the latest progress. */
    public void updateTransition() {
        animator.setCurrentPlayTime((long) (progressValue * animator.getDuration()));
    }
}
