package unnamed;

import android.view.View;

/** Shows on a panel's view whether its feature is on; the code tells which panel kind. */
public final class StateRunnable implements Runnable {
    private final ColorHolder holder;
    private final boolean enabled;
    private final int code;

    public StateRunnable(ColorHolder holder, boolean enabled, int code) {
        this.holder = holder;
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public void run() {
        View view;
        if (code == 0) {
            view = ((ContentPanel) holder.delegate).view;
        } else if (code == 4) {
            view = ((WidgetPanel) holder.delegate).view;
        } else {
            view = ((PagePanel) holder.delegate).view;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }
}
