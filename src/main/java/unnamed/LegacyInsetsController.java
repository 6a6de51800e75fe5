package unnamed;

import android.view.View;

/** Keyboard control before API 30, through the view and the input method manager. */
public final class LegacyInsetsController {
    private final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
