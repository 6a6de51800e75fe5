package unnamed;

import android.view.View;

/**
 * The root of a custom layer (layout custom_widget): an empty ConstraintLayout the layer's views
 * are placed in.
 */
public final class CustomWidgetBinding extends BindingHolder2 {
    public CustomWidgetBinding(View root) {
        super(root);
    }
}
