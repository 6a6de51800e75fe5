package unnamed;

import android.widget.TextView;

/** Controls what a text view shows. */
public final class TextViewController {
    public final TextView view;

    public TextViewController(TextView view) {
        this.view = view;
    }
}
