package unnamed;

import com.welrovan.os14.switchwidget.SwitchViewImageView;

/**
 * A toggle of the switch grid (Wi-Fi, rotation, ...): attached to the image view that shows it,
 * it keeps the view's icon in step with the state and changes the state on a tap.
 */
public abstract class SwitchItemTemplate {
    public SwitchViewImageView view;

    /** Starts showing the state on the view. */
    public void attach(SwitchViewImageView view) {
        this.view = view;
    }

    /** Stops showing the state; the view is no longer this toggle's. */
    public void detach() {
        this.view = null;
    }

    /** Changes the state, as a tap on the view asks. */
    public abstract void handleClick();
}
