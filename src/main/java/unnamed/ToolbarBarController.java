package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** An action bar that a Toolbar stands for: the wrapped toolbar and the window callback its menu panel reports to. */
public final class ToolbarBarController {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    /** The toolbar that an action bar wraps. */
    public static final class DecorToolbar {
        public Toolbar toolbar;
    }
}
