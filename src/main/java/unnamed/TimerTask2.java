package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/**
 * A background refresh. Kind 2: the target is a hidden {@link NotificationCenterView}; its list is
 * rebuilt from the notifications the listener service holds now, so it is current when it next
 * opens.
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
        if (kind != 2) {
            return;
        }
        NotificationCenterView view = (NotificationCenterView) target;
        NotificationListenerService service = ShowBadgeListenerService.myService;
        if (service == null) {
            return;
        }
        StatusBarNotification[] active = service.getActiveNotifications();
        ArrayList<StatusBarNotification> shown = new ArrayList<>();
        if (active != null) {
            for (StatusBarNotification notification : active) {
                if (NotificationCenterView.getFilterResult(view.getContext(), notification) == 0) {
                    shown.add(notification);
                }
            }
        }
        // Newest first, as the center shows them.
        shown.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        view.post(() -> {
            view.notifications.clear();
            view.notifications.addAll(shown);
            view.adapter.notifyDataSetChanged();
        });
    }
}
