package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * An item animator whose change animations cross-fade: the old view slides to the new place and
 * fades out while the new view slides in from the old place and fades in ({@link TaskRunnable4}
 * kind 7). Adds, removes and moves are animated as by {@link DefaultItemAnimator}.
 */
public class ItemAnimatorHolder extends DefaultItemAnimator {
    /** Holders whose change animation is running. */
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    /** Batches of changes waiting to start. */
    public final ArrayList<ArrayList<ItemChangeInfo>> changesList = new ArrayList<>();
    public long changeDuration = 250;
    private final ArrayList<ItemChangeInfo> pendingChanges = new ArrayList<>();

    @Override
    public void setChangeDuration(long changeDuration) {
        super.setChangeDuration(changeDuration);
        this.changeDuration = changeDuration;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        endAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        if (newHolder != null) {
            endAnimation(newHolder);
            newHolder.itemView.setTranslationX(-(int) (toX - fromX - translationX));
            newHolder.itemView.setTranslationY(-(int) (toY - fromY - translationY));
            newHolder.itemView.setAlpha(0);
        }
        pendingChanges.add(new ItemChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
        if (!pendingChanges.isEmpty()) {
            ArrayList<ItemChangeInfo> batch = new ArrayList<>(pendingChanges);
            pendingChanges.clear();
            changesList.add(batch);
            new TaskRunnable4(7, batch, this).run();
        }
    }

    @Override
    public boolean isRunning() {
        return super.isRunning() || !pendingChanges.isEmpty() || !changeAnimations.isEmpty()
                || !changesList.isEmpty();
    }

    /** Ends one side of a change animation and reports the animator idle once nothing runs. */
    void onChangeEnd(RecyclerView.ViewHolder holder, boolean oldItem) {
        dispatchChangeFinished(holder, oldItem);
        changeAnimations.remove(holder);
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
