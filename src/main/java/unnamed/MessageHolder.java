package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * The buttons of a dialog and what they do. A click on a button sends that button's message,
 * which calls its listener, and then a message that dismisses the dialog ({@link
 * SwitchClickListener} type 0).
 */
public final class MessageHolder {
    private static final int MSG_DISMISS = 1;

    public final DialogInterface dialog;
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS) {
                ((DialogInterface) msg.obj).dismiss();
            } else if (msg.obj instanceof DialogInterface.OnClickListener) {
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
            }
        }
    };

    public MessageHolder(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
