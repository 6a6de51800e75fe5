package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A banner slot: its container, shown only while the app's optional content is on, and who is
 * told whether it is.
 */
public final class BannerHolder {
    /** Told whether the banner may show. */
    public interface Listener {
        void onEnabled(boolean enabled);
    }

    public final ViewGroup container;
    public Listener listener;

    public BannerHolder(ViewGroup container) {
        this.container = container;
    }

    /** Shows or hides the container and tells the listener. */
    public void deliver(boolean enabled) {
        container.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onEnabled(enabled);
        }
    }
}
