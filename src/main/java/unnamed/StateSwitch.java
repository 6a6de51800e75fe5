package unnamed;

import android.widget.ImageView;

/**
 * A quick-settings switch whose icon shows one of several states: iconIds holds one drawable per
 * state, indexed by getState().
 */
public abstract class StateSwitch {
    public final ImageView iconView;
    public final int[] iconIds;

    protected StateSwitch(ImageView iconView, int[] iconIds) {
        this.iconView = iconView;
        this.iconIds = iconIds;
    }

    /** The current state, an index into iconIds. */
    public abstract int getState();
}
