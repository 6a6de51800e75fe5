/*
 * Opens the system's power usage summary when the view is clicked, as a new task from the stored
 * context; onClick never reads kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Opens the system's battery usage screen from a battery gauge. */
public final class ContextClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public ContextClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no activity handles the intent, the runtime exception is only printed and the
            // click does nothing.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
