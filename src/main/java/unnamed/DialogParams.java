package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The contents of a dialog being built: its list items, how a pick in the list is reported and
 * which row starts checked.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence[] items;
    /** Told of a pick in a plain item list. */
    public DialogInterface.OnClickListener itemsListener;
    /** Told of a pick in a single-choice list. */
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
    }
}
