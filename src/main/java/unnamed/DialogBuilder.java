package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an {@link AppAlertDialog} from {@link AlertParams}: title, message, a content view or
 * layout, a list of items, a positive and a negative button, and the cancel and dismiss
 * listeners. A theme of 0 takes the context theme's alert dialog theme.
 */
public class DialogBuilder {
    public final AlertParams params;
    /** The resolved theme of the dialogs it makes. */
    protected final int theme;

    public DialogBuilder(Context context, int themeResId) {
        this.theme = resolveTheme(context, themeResId);
        this.params = new AlertParams(new ContextThemeWrapper(context, theme));
    }

    private static int resolveTheme(Context context, int themeResId) {
        if (themeResId != 0) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    public DialogBuilder setTitle(int titleResId) {
        params.title = params.context.getText(titleResId);
        return this;
    }

    public DialogBuilder setMessage(int messageResId) {
        params.message = params.context.getText(messageResId);
        return this;
    }

    public DialogBuilder setView(int layoutResId) {
        params.view = null;
        params.viewLayoutResId = layoutResId;
        return this;
    }

    public DialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textResId);
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = params.context.getText(textResId);
        params.negativeButtonListener = listener;
        return this;
    }

    public AppAlertDialog create() {
        final AppAlertDialog dialog = newDialog();
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        ListView list = itemList(dialog);
        if (list != null) {
            dialog.setView(list);
        } else if (params.view != null) {
            dialog.setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            dialog.setView(LayoutInflater.from(params.context).inflate(params.viewLayoutResId, null));
        }
        // A button without a listener just closes the dialog, as AlertDialog's own buttons do.
        if (params.positiveButtonText != null) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        dialog.setCancelable(params.cancelable);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        return dialog;
    }

    protected AppAlertDialog newDialog() {
        return new AppAlertDialog(params.context, theme);
    }

    /**
     * The rows of the items as the dialog's content, null when there are none. A tap reports the
     * row's index and closes the dialog.
     */
    protected ListView itemList(final AppAlertDialog dialog) {
        if (params.items == null) {
            return null;
        }
        ListView list = new ListView(params.context);
        list.setAdapter(new ArrayAdapter<>(params.context, android.R.layout.simple_list_item_1, params.items));
        list.setOnItemClickListener(new DialogItemClickListener(params, new MessageHolder(dialog)));
        return list;
    }

    /** Creates the dialog and shows it; its views exist from here on. */
    public AppAlertDialog show() {
        AppAlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
