/*
 * Robolectric tests that create a widget store activity and two services the way the app would,
 * then check what they show. The widget store fills its view model on another thread, so the test
 * polls the state until it is WidgetsLoaded. It then compares the list with
 * XLauncherBuiltinWidgetProvider.builtinWidgets and follows a tap into WidgetPreviewActivity. The
 * notification test feeds six notifications into ShowBadgeListenerService, connects it, waits for
 * the overlay service's NotificationCenterView to fill and checks the order of the titles.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.launcher.widget.XLauncherBuiltinWidgetProvider;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.WidgetPickerActivity;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.WidgetsLoaded;

/** More owners that create the dispatchers, as the program creates them. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherOwners2Test {
    @Test
    public void widgetStoreListsTheBuiltInWidgetsAndPreviewsATappedOne() throws Exception {
        WidgetPickerActivity store = Robolectric.buildActivity(WidgetPickerActivity.class).setup().get();
        // Polls up to 50 times, 100 ms apart (about five seconds), and then goes on whether or not
        // loading has finished; the asserts below fail if it has not.
        for (int i = 0; i < 50 && !(store.viewModel.uiState.getValue() instanceof WidgetsLoaded); i++) {
            Thread.sleep(100);
        }
        // Idling after loading lets the main thread apply the loaded state to the list's views.
        shadowOf(Looper.getMainLooper()).idle();
        List<BuiltinWidgetInfo> catalogue = XLauncherBuiltinWidgetProvider.builtinWidgets();
        assertEquals(catalogue.size(), store.list.getChildCount());
        TextView first = (TextView) store.list.getChildAt(0);
        // Each row shows the widget's name, two spaces, and its size written with a × sign.
        assertEquals("the widget's name and size", "Clock  2×2", first.getText().toString());

        first.performClick();
        Intent preview = shadowOf(store).getNextStartedActivity();
        // The tap's intent carries the first widget's type in widget_type, and the preview
        // activity built from that intent is expected to show the widget's name as its title.
        assertEquals(catalogue.get(0).getWidgetType(), preview.getStringExtra("widget_type"));
        WidgetPreviewActivity shown = Robolectric.buildActivity(WidgetPreviewActivity.class, preview).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("the preview's title", "Clock", ((TextView) root.getChildAt(0)).getText().toString());
    }

    private static StatusBarNotification posted(String app, String title, int minutesAgo, boolean ongoing) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(title).setOngoing(ongoing).build();
        // The title's hash serves as the notification id, and the post time lies minutesAgo before
        // now; for example, 20 gives now minus 1,200,000 ms.
        return new StatusBarNotification(app, app, title.hashCode(), null, 0, 0, notification, Process.myUserHandle(),
                null, System.currentTimeMillis() - minutesAgo * 60_000L);
    }

    @Test
    public void notificationCenterShowsRecentNotificationsThenOlderOnesAppByApp() throws Exception {
        // The overlay service is allowed to draw over other apps before it is created.
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<OverlayService> overlay = Robolectric.buildService(OverlayService.class).create();
        NotificationCenterView center = overlay.get().notificationCenterView;
        ServiceController<ShowBadgeListenerService> service = Robolectric.buildService(ShowBadgeListenerService.class).create();
        ShowBadgeListenerService listener = service.get();
        for (StatusBarNotification notification : new StatusBarNotification[]{posted("x", "B", 20, false),
                posted("y", "D", 50, false), posted("x", "C", 25, false), posted("a", "A", 1, false),
                posted("y", "E", 17, false), posted("z", "music", 5, true)}) {
            // The notifications are added out of time order, so the checked order has to come from
            // the center's own sorting.
            shadowOf(listener).addActiveNotification(notification);
        }
        // onListenerConnected is called by hand, and the center is expected to fill only after
        // this call.
        listener.onListenerConnected();
        // Up to 50 rounds of a 20 ms sleep and a main-looper idle wait for the notifications to
        // reach the center.
        for (int i = 0; i < 50 && center.notifications.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (StatusBarNotification shown : center.notifications) {
            titles.add(shown.getNotification().extras.getString(Notification.EXTRA_TITLE));
        }
        // The last 15 minutes' first; then y's (newest 17 minutes ago), then x's; the ongoing one is left out.
        assertEquals(Arrays.asList("A", "E", "D", "B", "C"), titles);
        // Both services are destroyed at the end, the listener first and then the overlay.
        service.destroy();
        overlay.destroy();
    }
}
