package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/** Keyboard control from API 30: through the view's WindowInsetsController, or a given one. */
public final class ModernInsetsController {
    public View view;
    public WindowInsetsController controller;

    public ModernInsetsController(View view) {
        this.view = view;
    }
}
