package unnamed;

import android.app.Activity;

/** The color a palette's custom-color dialog starts from, and whether it offers opacity. */
public final class ColorPickerState {
    private final Activity activity;
    public int color;
    public boolean alphaEnabled;

    public ColorPickerState(Activity activity, int color, boolean alphaEnabled) {
        this.activity = activity;
        this.color = color;
        this.alphaEnabled = alphaEnabled;
    }

    public Activity getActivity() {
        return activity;
    }
}
