/*
 * Listens for notifications. On every post or removal it counts the active notifications of that
 * notification's package and sends the count to the desktop pet's event bus. Posted notifications
 * are passed to the notification center on one worker thread, so they arrive there one at a time
 * in order. Connection and removal start the same kind-2 timer task on the center instead. The
 * center is looked up each time and skipped when the overlay service is not running.
 */
package com.welrovan.os14.launcher.notificationbadge;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.welrovan.os14.launcher.spatial.BehaviorEventBus;
import com.welrovan.os14.launcher.spatial.PetBehaviorEvent$BadgeChangedEvent;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TaskRunnable4;
import unnamed.TimerTask2;

/**
 * The notification listener. While connected it is {@link #myService}, through which the launcher
 * reads and cancels notifications; each posted or removed notification is handed to the
 * notification center when that is showing.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    /**
     * This is null when no listener is connected; it is set in onListenerConnected and cleared on
     * disconnect or destroy.
     */
    public static NotificationListenerService myService;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
        NotificationCenterView view = centerView();
        if (view != null) {
            new TimerTask2(2, view).start();
        }
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
        super.onListenerDisconnected();
    }

    /** The app's count of notifications changed: the desktop pet hears of its badge. */
    private void emitBadge(StatusBarNotification notification) {
        String packageName = notification.getPackageName();
        int count = 0;
        StatusBarNotification[] active = getActiveNotifications();
        // A null result from getActiveNotifications counts as none, giving 0. Two active
        // notifications of the package give 2.
        for (StatusBarNotification shown : active == null ? new StatusBarNotification[0] : active) {
            if (packageName.equals(shown.getPackageName())) {
                count++;
            }
        }
        BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$BadgeChangedEvent(packageName, count));
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        emitBadge(notification);
        NotificationCenterView view = centerView();
        if (view != null) {
            // The work runs off the calling thread, queued behind any earlier posts.
            worker.execute(new TaskRunnable4(16, view, notification));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        emitBadge(notification);
        NotificationCenterView view = centerView();
        if (view != null) {
            new TimerTask2(2, view).start();
        }
    }

    @Override
    public void onDestroy() {
        // The field is cleared only while it still holds this instance, so a listener connected
        // later keeps its reference.
        if (myService == this) {
            myService = null;
        }
        // Shutting down lets tasks already queued finish but accepts no new ones.
        worker.shutdown();
        super.onDestroy();
    }

    private static NotificationCenterView centerView() {
        OverlayService service = OverlayService.sInstance;
        return service == null ? null : service.notificationCenterView;
    }
}
