package unnamed;

import android.service.notification.StatusBarNotification;

import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

/**
 * A notification-center update run on the view's thread. Kind 8: the source is the {@link
 * TaskRunnable4} (kind 16) that checked the notification, whose payload is the center view; the
 * new notification goes first in the list.
 */
public final class NotificationTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object item;

    public NotificationTask(int kind, Object source, Object item, boolean unused) {
        this.kind = kind;
        this.source = source;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 8) {
            NotificationCenterView view = (NotificationCenterView) ((TaskRunnable4) source).payload;
            view.notifications.add(0, (StatusBarNotification) item);
            view.adapter.notifyDataSetChanged();
        }
    }
}
