/*
 * Runs a timer tick whose action is chosen by tag: tag 0 sends a what-0 message to a
 * control-center panel's progress handler, and any other tag clears a grid view's pendingUpdate
 * flag and posts SwitchRunnable 13 to the view's handler. The tick runs on the Timer's own thread,
 * so both branches hand their work to a handler instead of changing views directly.
 */
package unnamed;

import android.os.Message;
import android.view.ViewGroup;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.switchwidget.util.DraggableGridView;

import java.util.TimerTask;

public final class SwitchTimerTask extends TimerTask {

    public final int tag;
    public final ViewGroup target;

    public SwitchTimerTask(ViewGroup target, int tag) {
        super();
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0: {
                Message msg = new Message();
                msg.what = 0;
                ((ControlCenterPanel) target).progressHandler.sendMessage(msg);
                break;
            }
            default:
                DraggableGridView view = (DraggableGridView) target;
                // The flag is read and cleared here on the timer thread, so each time it is set
                // yields one post.
                if (view.pendingUpdate) {
                    view.pendingUpdate = false;
                    view.handler.post(new SwitchRunnable(13, this));
                }
                break;
        }
    }

}
