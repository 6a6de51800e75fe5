package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The free-style part of a composed widget: a tap opens the style picker for it. Its style is
 * kept under the widget's id ({@link #styleId}).
 */
public class FreeStyleHolder extends FrameLayout {
    public final int styleId;

    public FreeStyleHolder(Context context, int widgetId) {
        super(context);
        this.styleId = widgetId;
        setOnClickListener(new SwitchClickListener(10, this));
    }
}
