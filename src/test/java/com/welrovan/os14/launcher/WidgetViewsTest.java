/*
 * Checks the launcher's built-in desktop widgets under Robolectric: what their views show and
 * which activity or permission request a tap produces. Each test starts a fresh launcher and
 * installs a fake app, sets a preference or a permission. It then adds or places a widget, clicks
 * its views, and reads the outcome back from the Robolectric shadows of the application and the
 * launcher. The launcher field is the only state the tests share, and setUp rebuilds it before
 * every test.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.addBuiltinWidget;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.placeWidget;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.welrovan.os14.switchwidget.SettingSwitchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.OSCalendarWidget;
import unnamed.OSGalleryWidget;
import unnamed.OSScheduleWidget;
import unnamed.WidgetHolder;

/** The launcher's own widget views on the desktop: their colours and what their taps open. */
@RunWith(RobolectricTestRunner.class)
public class WidgetViewsTest {
    /**
     * Application context from Robolectric, used for preferences, fake package installs, string
     * resources and system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Launcher launcher;

    @Before
    public void setUp() throws Exception {
        // Runs before startLauncher, so whatever it resets is in place before the new launcher is
        // built.
        LauncherTestSupport.resetProcessState();
        launcher = startLauncher(context).get();
        // After this, getNextStartedActivity in each test returns only the starts that its own
        // clicks caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();  // the first-run guide
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        // Waited on after every test, so work the test queued ends before the next test resets
        // state.
        settle();
    }

    /**
     * commit writes the value before returning, so a widget built or refreshed right after reads
     * the new colour.
     */
    private void setLabelColor(int color) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_desktop_icon_label_color", color).commit();
    }

    @Test
    public void calendarWidgetTakesTheLabelColourAndOpensTheCalendarApp() throws Exception {
        // The CATEGORY_APP_CALENDAR filter gives the widget's tap a calendar app to resolve to,
        // and the returned component is what the tap must start.
        ComponentName calendar = installApp(context, "com.example.calendar", "Calendar", false,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_APP_CALENDAR); }});
        setLabelColor(Color.RED);
        OSCalendarWidget widget = (OSCalendarWidget) addBuiltinWidget(launcher, "CalendarWidgets$OSCalendarWidget");
        // Idling the main looper runs any colour updates the widget posted, before the text
        // colours are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.RED, widget.primaryText.getCurrentTextColor());
        assertEquals(Color.RED, widget.secondaryText.getCurrentTextColor());
        assertTrue(widget.icon.getColorFilter() != null && widget.startIcon.getColorFilter() != null);
        assertEquals("a dark backdrop behind a colour that is not white", 0x2b000000,
                ((ColorDrawable) widget.mWidgetContainer.getBackground()).getColor());
        setLabelColor(Color.WHITE);
        // Called by hand after the preference change, then the looper is idled so the backdrop is
        // read after any posted update.
        widget.updateColorMode();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x2bffffff, ((ColorDrawable) widget.mWidgetContainer.getBackground()).getColor());

        // The container's click must start exactly the component that installApp registered.
        widget.mWidgetContainer.performClick();
        assertEquals(calendar, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void scheduleWidgetAsksForTheCalendarWhileItIsDeniedAndOpensTheCalendarOnceGranted() {
        installApp(context, "com.example.calendar", "Calendar", false,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_APP_CALENDAR); }});
        // Denied before the widget is built, so its first load shows the permission text instead
        // of events.
        shadowOf(launcher).denyPermissions(Manifest.permission.READ_CALENDAR);
        OSScheduleWidget widget = new OSScheduleWidget(launcher);
        placeWidget(launcher, widget, 0, 2, 2, 2);
        assertEquals(context.getString(R.string.schedule_widget_permission), widget.eventsText.getText().toString());

        widget.mWidgetContainer.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // The same code is passed back to onRequestPermissionsResult below, so the launcher can
        // match the result to this request.
        assertEquals(3002, request.requestCode);
        assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[0]);
        // The launcher keeps the widget that asked, so that it can hand the permission result back
        // to that widget.
        assertSame(widget, launcher.mPermissionReqBaseView);
        assertEquals("only the permission dialog opens", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(launcher).getNextStartedActivity().getAction());
        // Nothing else was started, so the denied tap did not also open the calendar.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // The shadow is granted first, so the widget's reload after the result sees the
        // permission; the 0 in the results array is PackageManager.PERMISSION_GRANTED.
        shadowOf(launcher).grantPermissions(Manifest.permission.READ_CALENDAR);
        launcher.onRequestPermissionsResult(3002, request.requestedPermissions, new int[]{0});
        // With the permission in place and no events to show, the widget is expected to switch to
        // the empty text.
        assertEquals(context.getString(R.string.schedule_widget_empty), widget.eventsText.getText().toString());
        widget.mWidgetContainer.performClick();
        assertEquals("com.example.calendar", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void switchWidgetTogglesWifiAndOpensTheSwitchScreen() throws Exception {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts on, so a single tap on the button must turn it off.
        wifi.setWifiEnabled(true);
        WidgetHolder widget = (WidgetHolder) addBuiltinWidget(launcher, "BatterySwitchWidgets$SwitchWidget");

        widget.wifiButton.performClick();
        assertTrue(!wifi.isWifiEnabled());
        // The state broadcast, delivered by idling the looper, is what makes the widget redraw the
        // button as off.
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.switch_wifi_off, shadowOf(widget.wifiButton.getDrawable()).getCreatedFromResId());

        ((android.view.ViewGroup) widget.wifiButton.getParent()).getChildAt(1).performClick();
        // The tap on the wifi button's sibling at index 1 opens the switch screen with a WidgetId
        // extra of 15; the default of 0 in getIntExtra makes a missing extra fail.
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingSwitchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15, opened.getIntExtra("WidgetId", 0));
    }

    @Test
    public void galleryWidgetShowsItsPictureThroughTheFileProviderOrAsksForOne() throws Exception {
        // A real PNG is written under getFilesDir, so the FileProvider can map it under its files
        // path.
        File picture = new File(context.getFilesDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        OSGalleryWidget widget = new OSGalleryWidget(launcher);
        placeWidget(launcher, widget, 0, 4, 2, 2);
        // No image path is set yet, so the tap must start a picker and record on the launcher
        // which widget the result belongs to.
        widget.mWidgetContainer.performClick();
        assertSame("no picture yet: the pick is for this widget", widget, launcher.osGalleryWidget);
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        Uri picked = Uri.fromFile(picture);
        // receiveResult delivers RESULT_OK with the picked Uri through the launcher, and the
        // widget is expected to store it as imageUri.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, widget.imageUri);

        // The path is set directly; the view intent must then carry a content Uri from the app's
        // FileProvider rather than a file Uri, plus the read-grant flag so the viewer can open it.
        widget.imagePath = picture.getPath();
        widget.mWidgetContainer.performClick();
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("the file wins over the picked Uri",
                "content://com.welrovan.os14.launcher.fileprovider/files/gallery.png", view.getData().toString());
        assertEquals("image/*", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
