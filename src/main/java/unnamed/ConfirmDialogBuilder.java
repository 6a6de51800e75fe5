package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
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
    private ListAdapter adapter;
    private DialogInterface.OnClickListener adapterListener;
    private boolean singleChoice;
    private int checkedItem = -1;

    public ConfirmDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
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
        AlertDialogHandle dialog = (AlertDialogHandle) super.create();
        if (background != null && dialog.getWindow() != null) {
            int inset = Math.round(dp(16));
            dialog.getWindow().setBackgroundDrawable(new InsetDrawable(background, inset));
        }
        return dialog;
    }

    @Override
    protected AlertDialogHandle newDialog() {
        return new AlertDialogHandle(params.context, theme);
    }

    /**
     * The adapter's rows, where one is set, else the items'. With single choice the checked row
     * is marked, and a tap leaves the dialog open for the listener to close.
     */
    @Override
    protected ListView itemList(final AppAlertDialog dialog) {
        if (adapter == null) {
            return super.itemList(dialog);
        }
        ListView list = new ListView(params.context);
        list.setAdapter(adapter);
        final DialogInterface.OnClickListener listener = adapterListener;
        final boolean keepOpen = singleChoice;
        if (singleChoice) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (checkedItem >= 0) {
                list.setItemChecked(checkedItem, true);
                list.setSelection(checkedItem);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onClick(dialog, position);
            }
            if (!keepOpen) {
                dialog.dismiss();
            }
        });
        return list;
    }

    /** Creates the dialog and shows it; its views exist from here on. */
    @Override
    public AlertDialogHandle show() {
        AlertDialogHandle dialog = create();
        dialog.show();
        return dialog;
    }
}
