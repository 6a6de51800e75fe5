package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** The typeface a text view shows once its font has loaded. */
public class FontLoadState {
    public final TextView view;
    public Typeface typeface;

    public FontLoadState(TextView view) {
        this.view = view;
    }

    /** Sets the typeface; returns false when it is the one already set. */
    public boolean applyTypeface(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        view.setTypeface(typeface);
        return true;
    }

    /** Lays the text out again for the typeface; animate only invalidates it. */
    public void refresh(boolean animate) {
        if (!animate) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
