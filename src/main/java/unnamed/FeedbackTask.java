package unnamed;

import android.app.Service;

/**
 * Sends the feedback service's data: no feedback server is built in, so it is handed on to this
 * package as a broadcast (message 2), and the service then stops.
 */
public final class FeedbackTask implements Runnable {
    private final SwitchMessageHandler handler;

    public FeedbackTask(SwitchMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(2);
        handler.post(((Service) handler.target)::stopSelf);
    }
}
