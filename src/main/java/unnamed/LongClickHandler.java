package unnamed;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Starts forwarding a touch from a source view to a popup once the finger has been held down
 * long enough; the source then gets a cancel and later touches go to the popup.
 */
public abstract class LongClickHandler {
    public final View source;
    public boolean forwarding;
    private final DispatchRunnable3 trigger = new DispatchRunnable3(17, this);

    public LongClickHandler(View source) {
        this.source = source;
    }

    /** Called when forwarding should start; true if the popup took over. */
    public abstract boolean onForwardingStarted();

    /** A press began on the source: forwarding starts after the long-press timeout. */
    public void onPress() {
        clearCallbacks();
        forwarding = false;
        source.postDelayed(trigger, ViewConfiguration.getLongPressTimeout());
    }

    /** Drops the pending start. */
    public void clearCallbacks() {
        source.removeCallbacks(trigger);
    }
}
