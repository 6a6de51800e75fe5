package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.R;

/**
 * A text view of a compose widget layer.
 */
public final class TextItemBinding {
    public final TextView textView;

    private TextItemBinding(TextView textView) {
        this.textView = textView;
    }

    public TextView getRoot() {
        return textView;
    }

    /** Inflates the view with parent's layout params, without attaching it. */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TextItemBinding((TextView) inflater.inflate(R.layout.layout_text_item, parent, false));
    }
}
