package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.welrovan.os14.switchwidget.SwitchViewImageView;

/**
 * A quick-settings switch whose icon shows one of several states: iconIds holds one drawable per
 * state, indexed by getState(). It follows the state while bound to its view.
 */
public abstract class StateSwitch extends SwitchItemTemplate {
    public final Context context;
    public ImageView iconView;
    public int[] iconIds;

    protected StateSwitch(Context context) {
        this.context = context;
    }

    /** The current state, an index into iconIds. */
    public abstract int getState();

    /** Shows the current state on the bound view. */
    public void showState() {
        iconView.setImageResource(iconIds[getState()]);
    }

    /** Shows the state on the view and starts following it. */
    public abstract void bindSwitch(SwitchViewImageView view);

    /** Stops following the state. */
    public abstract void unbindSwitch();

    @Override
    public void attach(SwitchViewImageView view) {
        super.attach(view);
        iconView = view;
        bindSwitch(view);
    }

    @Override
    public void detach() {
        unbindSwitch();
        super.detach();
    }
}
