package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The settings screens' dialog builder. Beside what {@link DialogBuilder} takes, it shows a
 * content view, or rows from a list adapter (plain, or single choice with one row checked), and
 * draws the dialog on {@link #background}, a rounded card that callers may reshape before the
 * dialog shows. Its setters hand back this builder, and {@link #show()} the dialog it made.
 */
public class ConfirmDialogBuilder extends AlertDialogWrapper {
    /** The card the dialog is drawn on, a {@link DialogBackgroundDrawable}. */
    public Drawable background;
    private final int themeResId;
    private ListAdapter adapter;
    private DialogInterface.OnClickListener adapterListener;
    private boolean singleChoice;
    private int checkedItem = -1;

    public ConfirmDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        if (themeResId == 0) {
            // As DialogBuilder does: 0 takes the context theme's alert dialog theme.
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
            themeResId = value.resourceId;
        }
        this.themeResId = themeResId;
        TypedArray a = params.context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        background = new DialogBackgroundDrawable(color, dp(2));
    }

    private float dp(int dp) {
        return dp * params.context.getResources().getDisplayMetrics().density;
    }

    @Override
    public ConfirmDialogBuilder setTitle(int titleResId) {
        super.setTitle(titleResId);
        return this;
    }

    public ConfirmDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    @Override
    public ConfirmDialogBuilder setMessage(int messageResId) {
        super.setMessage(messageResId);
        return this;
    }

    @Override
    public ConfirmDialogBuilder setView(int layoutResId) {
        super.setView(layoutResId);
        return this;
    }

    public ConfirmDialogBuilder setView(View view) {
        params.view = view;
        params.viewLayoutResId = 0;
        return this;
    }

    /** The same as {@link #setView(int)}: the layout is inflated as the dialog's content. */
    public ConfirmDialogBuilder setLayout(int layoutResId) {
        return setView(layoutResId);
    }

    @Override
    public ConfirmDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textResId, listener);
        return this;
    }

    @Override
    public ConfirmDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textResId, listener);
        return this;
    }

    /** A null text leaves the dialog without a negative button. */
    public ConfirmDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    /**
     * Rows from the adapter with the checked one marked. A tap reports the row's index to the
     * listener and leaves the dialog open; the listener closes it when it is done.
     */
    public ConfirmDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
            DialogInterface.OnClickListener listener) {
        this.adapter = adapter;
        this.adapterListener = listener;
        this.singleChoice = true;
        this.checkedItem = checkedItem;
        return this;
    }

    /** Rows from the adapter; a tap reports the row's index to the listener and closes the dialog. */
    public ConfirmDialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        this.adapter = adapter;
        this.adapterListener = listener;
        this.singleChoice = false;
        return this;
    }

    @Override
    public AlertDialogHandle create() {
        final AlertDialogHandle dialog = new AlertDialogHandle(params.context, themeResId);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (adapter != null || params.items != null) {
            ListView list = new ListView(params.context);
            final DialogInterface.OnClickListener listener;
            final boolean keepOpen;
            if (adapter != null) {
                list.setAdapter(adapter);
                listener = adapterListener;
                keepOpen = singleChoice;
                if (singleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (checkedItem >= 0) {
                        list.setItemChecked(checkedItem, true);
                        list.setSelection(checkedItem);
                    }
                }
            } else {
                list.setAdapter(new ArrayAdapter<>(params.context, android.R.layout.simple_list_item_1, params.items));
                listener = params.itemClickListener;
                keepOpen = false;
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    listener.onClick(dialog, position);
                }
                if (!keepOpen) {
                    dialog.dismiss();
                }
            });
            dialog.setView(list);
        } else if (params.view != null) {
            dialog.setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            dialog.setView(LayoutInflater.from(params.context).inflate(params.viewLayoutResId, null));
        }
        // A button without a listener just closes the dialog.
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        dialog.setCancelable(params.cancelable);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        if (background != null && dialog.getWindow() != null) {
            int inset = Math.round(dp(16));
            dialog.getWindow().setBackgroundDrawable(new InsetDrawable(background, inset));
        }
        return dialog;
    }

    /** Creates the dialog and shows it; its views exist from here on. */
    @Override
    public AlertDialogHandle show() {
        AlertDialogHandle dialog = create();
        dialog.show();
        return dialog;
    }
}
