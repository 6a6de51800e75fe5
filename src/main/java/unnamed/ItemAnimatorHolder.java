package unnamed;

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

    @Override
    public boolean isRunning() {
        return super.isRunning() || !changeAnimations.isEmpty() || !changesList.isEmpty();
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
