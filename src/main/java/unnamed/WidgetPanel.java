package unnamed;

import android.view.View;

/** A panel of the picker: its view, and the target it applies to (null while there is none). */
public class WidgetPanel {
    public final View view;
    public Object target;

    public WidgetPanel(View view) {
        this.view = view;
    }
}
