package unnamed;

import android.view.View;

/** The RGB edge light of a live-effect preview; refresh redraws it after a change. */
public final class RgbLight {
    private final View view;
    public boolean enabled;

    public RgbLight(View view) {
        this.view = view;
    }

    public void refresh() {
        view.invalidate();
    }
}
