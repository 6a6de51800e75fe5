package unnamed;

import android.service.notification.StatusBarNotification;

import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Shows what TaskRunnable3 kind 0 collected in its notification center: the recent notifications,
 * newest first, then the older ones app by app, the app with the newest first.
 */
public final class NotificationListUpdate implements Runnable {
    private final TimerTask2 task;
    private final ArrayList<StatusBarNotification> recent;
    private final ArrayList<NotificationBucket> buckets;

    public NotificationListUpdate(TimerTask2 task, ArrayList<StatusBarNotification> recent, ArrayList<NotificationBucket> buckets) {
        this.task = task;
        this.recent = recent;
        this.buckets = buckets;
    }

    @Override
    public void run() {
        NotificationCenterView view = (NotificationCenterView) task.target;
        Comparator<StatusBarNotification> newestFirst = (a, b) -> Long.compare(b.getPostTime(), a.getPostTime());
        recent.sort(newestFirst);
        buckets.sort((a, b) -> Long.compare(b.latestPostTime, a.latestPostTime));
        view.notifications.clear();
        view.notifications.addAll(recent);
        for (NotificationBucket bucket : buckets) {
            bucket.notifications.sort(newestFirst);
            view.notifications.addAll(bucket.notifications);
        }
        view.adapter.notifyDataSetChanged();
    }
}
