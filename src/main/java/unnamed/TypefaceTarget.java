package unnamed;

import android.widget.TextView;

/** A text view whose typeface follows a font that loads later. */
public class TypefaceTarget extends FontLoadState {
    public TypefaceTarget(TextView view) {
        super(view);
    }
}
