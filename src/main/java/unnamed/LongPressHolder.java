package unnamed;

import android.view.View;
import android.view.ViewConfiguration;

/** Fires a view's long click once per press, after the long-press timeout. */
public final class LongPressHolder {
    public final View view;
    public boolean handled;
    private final DispatchRunnable3 check = new DispatchRunnable3(8, this);

    public LongPressHolder(View view) {
        this.view = view;
    }

    public void onPress() {
        handled = false;
        view.postDelayed(check, ViewConfiguration.getLongPressTimeout());
    }

    public void onRelease() {
        view.removeCallbacks(check);
    }
}
