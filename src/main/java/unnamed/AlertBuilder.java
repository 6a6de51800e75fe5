package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds and shows a themed alert dialog from a title and the list described by params.
 */
public final class AlertBuilder {
    public final DialogParams params;
    private final int theme;
    private CharSequence title;

    public AlertBuilder(Context context, int theme) {
        this.params = new DialogParams(context);
        this.theme = theme;
    }

    public AlertBuilder setTitle(int titleRes) {
        this.title = params.context.getText(titleRes);
        return this;
    }

    /** A single-choice list reports to itemClickListener, a plain list to itemsListener. */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, theme).setTitle(title);
        if (params.items != null) {
            if (params.singleChoice) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemClickListener);
            } else {
                builder.setItems(params.items, params.itemsListener);
            }
        }
        return builder.show();
    }
}
