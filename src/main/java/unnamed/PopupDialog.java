/*
 * Builds the popup in code as a white, vertical column with a message and a blue button, and runs
 * a callback after the popup is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The offer popup of the premium version: a message and a button whose click goes to {@link
 * #clickListener}. {@link #callback} runs when the popup is dismissed.
 */
public class PopupDialog extends CancelableDialog {
    public View.OnClickListener clickListener;
    public Runnable callback;

    public PopupDialog(Activity activity) {
        super(activity, 0);
        // Converts 16 dp to pixels: at a density of 2.75 this is 44 px, so the button's vertical
        // padding, pad / 2, is 22 px.
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(activity);
        message.setText(R.string.prime_popup_message);
        message.setTextColor(Color.BLACK);
        content.addView(message);
        TextView button = new TextView(activity);
        button.setText(R.string.prime_popup_button);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0, 122, 255));
        button.setPadding(pad, pad / 2, pad, pad / 2);
        // The button's click goes to a SwitchClickListener of kind 29, which is given this dialog.
        button.setOnClickListener(new SwitchClickListener(29, this));
        content.addView(button);
        setContentView(content);
    }

    @Override
    public void dismiss() {
        // The dialog is closed first, so the callback runs after it is gone, and only when one has
        // been set.
        super.dismiss();
        if (callback != null) {
            callback.run();
        }
    }
}
