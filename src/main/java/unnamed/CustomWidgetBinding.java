package unnamed;

import android.view.View;

/**
 * The root of a custom layer: an empty ConstraintLayout the layer's views are placed in.
 */
public final class CustomWidgetBinding {
    private final View root;

    private CustomWidgetBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static CustomWidgetBinding bind(View root) {
        return new CustomWidgetBinding(root);
    }
}
