package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A group of app shortcut icons. In mode 0 a tap on an icon only closes the group; in mode 1 it
 * starts the app whose key the icon carries as its tag.
 */
public class ShortcutController extends FrameLayout {
    public final Context context;
    public int mode = 1;
    /** The id of the icon view last tapped. */
    public int clickedViewId;
    protected float iconScale = 1f;

    public ShortcutController(Context context) {
        super(context);
        this.context = context;
    }

    /** Hides the group. */
    public void close() {
        setVisibility(GONE);
    }

    /** Scales the icons; 1 is their normal size. */
    public void setIconScale(float scale) {
        iconScale = scale;
        requestLayout();
    }
}
