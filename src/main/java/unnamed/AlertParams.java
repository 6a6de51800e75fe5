package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a {@link DialogBuilder} has been told so far; {@link DialogBuilder#create()} puts it on
 * the dialog. Callers may set the fields directly, e.g. a list of items with its click listener.
 */
public final class AlertParams {
    /** The dialog's themed context. */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    /** A content view, or else a layout to inflate as the content (0 for none). */
    public View view;
    public int viewLayoutResId;
    /** Rows to choose from; a tap calls itemClickListener with the row's index and closes the dialog. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    /** Whether a tap on a row leaves the dialog open. */
    public boolean keepOpen;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
