package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Moves an animation to a progress set from outside, such as a slider: the animation is updated
 * at most once per frame ({@link UiRunnable} kind 14), with the latest progress.
 */
public class TransitionController {
    private final View view;
    private final ValueAnimator animator;
    /** The progress to show next, 0 to 1. */
    public volatile float progressValue;
    /** Set while an update is posted and not yet run. */
    public volatile boolean updatePending;
    /**
     * For a slider (SeekBarListener kind 5): its progress is shifted by progressOffset, applied
     * at most every 200 ms while tracking, the last one when the drag ends.
     */
    public final UiRunnable updateRunnable = new UiRunnable(14, this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int progressOffset;
    public long lastApplyTime;
    public boolean tracking;

    public TransitionController(View view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    public void setProgress(float progress) {
        progressValue = Math.max(0f, Math.min(1f, progress));
        if (!updatePending) {
            updatePending = true;
            view.postOnAnimation(updateRunnable);
        }
    }

    /** Shows the animation at the latest progress. */
    public void updateTransition() {
        animator.setCurrentPlayTime((long) (progressValue * animator.getDuration()));
    }

    /** Shows the animation at the slider's progress now. */
    public void applyProgress() {
        lastApplyTime = System.currentTimeMillis();
        updateTransition();
    }
}
