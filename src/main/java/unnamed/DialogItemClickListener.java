/*
 * Handles a tap on a dialog list item: it passes the tapped position to the listener in
 * AlertParams, then dismisses the held dialog unless keepOpen is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertParams params;
    public final MessageHolder dialog;

    public DialogItemClickListener(AlertParams params, MessageHolder dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        DialogInterface.OnClickListener onClickListener = this.params.itemClickListener;
        // There is no null check on itemClickListener, so it must be set before any item is
        // tapped.
        onClickListener.onClick(this.dialog.dialog, position);
        if (!this.params.keepOpen) {
            this.dialog.dialog.dismiss();
        }
    }
}
