package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Fills a toolbar's options menu from the window callback, as an action bar does: the menu is
 * rebuilt on the next frame after {@link #invalidateOptionsMenu()} ({@link UiRunnable} kind 27).
 */
public final class MenuHost {
    public final Toolbar decorToolbar;
    public final Window.Callback windowCallback;
    private final UiRunnable menuInvalidator = new UiRunnable(27, this);

    public MenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.decorToolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return decorToolbar.getMenu();
    }

    public void invalidateOptionsMenu() {
        decorToolbar.removeCallbacks(menuInvalidator);
        decorToolbar.postOnAnimation(menuInvalidator);
    }
}
