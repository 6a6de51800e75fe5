/*
 * Lays a translucent tint view over the screen as an application overlay window, and takes it away
 * again. show adds the view only when none is up, hide removes it and clears the field so a later
 * show builds a fresh one, and stop is just hide.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/** The eye-protection filter as a window: a warm tint laid over the whole screen while shown. */
public final class ScreenFilterOverlay {
    private final Context context;
    private View tint;

    public ScreenFilterOverlay(Context context) {
        this.context = context;
    }

    public void show() {
        // Without this check, a second show would add a second tint window on top of the first.
        if (tint != null) {
            return;
        }
        tint = new View(context);
        tint.setBackgroundColor(0x33FF9900);
        // The window is neither focusable nor touchable, so keys and touches pass to the apps
        // below it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        context.getSystemService(WindowManager.class).addView(tint, params);
    }

    public void hide() {
        if (tint != null) {
            context.getSystemService(WindowManager.class).removeView(tint);
            // The field is cleared so that show can add the view again and a repeated hide does
            // nothing.
            tint = null;
        }
    }

    /** Ends the filter for good. */
    public void stop() {
        hide();
    }
}
