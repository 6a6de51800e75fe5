package unnamed;

import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

/**
 * A background refresh. Kind 2: the target is a hidden {@link NotificationCenterView}; its list is
 * rebuilt from the notifications the listener service holds now (TaskRunnable3 kind 0), so it is
 * current when it next opens.
 */
public final class TimerTask2 extends Thread {
    public final int kind;
    public final Object target;

    public TimerTask2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            new TaskRunnable3(0, this).run();
        }
    }
}
