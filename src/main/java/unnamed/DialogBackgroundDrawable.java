package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * A dialog's background: a filled rounded rectangle. Callers may change the corner radius with
 * {@link #setCornerRadius(float)}, also after the dialog is shown.
 */
public class DialogBackgroundDrawable extends GradientDrawable {
    public DialogBackgroundDrawable(int color, float cornerRadius) {
        setShape(RECTANGLE);
        setColor(color);
        setCornerRadius(cornerRadius);
    }
}
