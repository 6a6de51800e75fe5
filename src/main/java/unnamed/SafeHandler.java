/*
 * Handler that forwards each message to delegate and swallows any WindowManager.BadTokenException
 * it throws; all three type branches do the same.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public final class SafeHandler extends Handler {
    /**
     * Must be set before any message arrives; a null delegate gives a NullPointerException, which
     * is not caught.
     */
    public Handler delegate;
    public final int type;

    /**
     * Implicitly calls Handler(), which binds to the calling thread's Looper.
     */
    public SafeHandler(int i) {
        this.type = i;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                try {
                    this.delegate.handleMessage(message);
                } catch (WindowManager.BadTokenException unused) {
                }
                return;
            case 1:
                try {
                    this.delegate.handleMessage(message);
                } catch (WindowManager.BadTokenException unused2) {
                }
                return;
            default:
                try {
                    this.delegate.handleMessage(message);
                } catch (WindowManager.BadTokenException unused3) {
                }
                return;
        }
    }
}
