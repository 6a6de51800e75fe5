/*
 * Kind 1 recycles the RecyclableResource carried by a message whose what is 1, and consumes that
 * message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/** Kind 1 recycles the resource that a message 1 carries (MenuPresenterImpl.recycleSafely). */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind == 1 && msg.what == 1) {
            ((RecyclableResource) msg.obj).recycle();
            return true;
        }
        // False lets the Handler run its own handleMessage instead.
        return false;
    }
}
