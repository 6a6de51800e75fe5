package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

/** The notifications of one app, shown as one group in the notification center. */
public final class NotificationBucket {
    public String packageName;
    public ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    /** The post time of the group's newest notification. */
    public long latestPostTime;

    public NotificationBucket(String packageName) {
        this.packageName = packageName;
    }

    public NotificationBucket() {
    }
}
