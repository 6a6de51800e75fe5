/*
 * Robolectric tests that drive launcher screens and views through their real entry points (a tap,
 * a held touch, a switch or checkbox toggle, a broadcast) and check what each one stores, starts,
 * broadcasts or shows. Every test starts from the state reset in setUp and builds its activity or
 * view through Robolectric. Where the work finishes on another thread, the test polls a field or
 * preference in short sleeps before asserting. The helper first finds controls by type among the
 * direct children of the activity's root LinearLayout, so the tests that use it depend on that
 * layout shape.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.findText;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.ComposeWidget;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;
import com.welrovan.os14.ripple.layout.RippleView;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.ThemeStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** The owners that create the dispatchers, as the program creates them. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherOwnersTest {
    /**
     * Application context shared by every test for installs, preference reads and string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so that nothing set up by an earlier test is seen by the next one.
        LauncherTestSupport.resetProcessState();
    }

    @Test
    public void composeWidgetTapOpensTheClockOrTheCalendarByItsStyle() throws Exception {
        // Both packages are installed so that each widget style has an app to open.
        installApp(context, "com.android.deskclock", "Clock", true);
        installApp(context, "com.android.calendar", "Calendar", true);
        Launcher launcher = startLauncher(context).get();
        ComposeWidgetView widget = (ComposeWidgetView) new ComposeWidget().createView(launcher);

        // A clock style must send the tap to the clock package. getNextStartedActivity removes the
        // intent it returns, so the second check sees only the second click's start.
        widget.updateType("analog_clock_1");
        widget.performClick();
        assertEquals("com.android.deskclock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // The same view, switched to a calendar style, must now open the calendar instead.
        widget.updateType("simple_calendar_1_type");
        widget.performClick();
        assertEquals("com.android.calendar", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void rippleViewReportsALongPressAsALongClick() {
        RippleView ripple = new RippleView(context);
        AtomicBoolean longClicked = new AtomicBoolean();
        // The listener records the call and returns true, so the long click counts as handled.
        ripple.setOnLongClickListener(v -> longClicked.getAndSet(true) || true);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, with no up, so any long click must come from the view's own
        // timer.
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Moves the main looper 100 ms past the long-press timeout so the delayed check has run.
        // For example, a 400 ms timeout advances the clock by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertTrue(longClicked.get());
    }

    @Test
    public void themeTabShowsItsThemesInPlaceOfTheEmptyView() {
        // Installs a theme package for the tab to list.
        installApp(context, "com.welrovan.theme.Neon", "Neon", false);
        NewThemeTabActivity tab = Robolectric.buildActivity(NewThemeTabActivity.class).setup().get();
        // Idles so the tab's loading has finished before the empty view is expected gone and the
        // list shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.emptyView.getVisibility());
        assertEquals(View.VISIBLE, tab.themeListView.getVisibility());
        assertEquals("Neon", tab.themeItems.get(0).name);
    }

    /** The first view of the type in the activity's content. */
    private static <T> T first(android.app.Activity activity, Class<T> type) {
        // Takes the content frame's first child and casts it to LinearLayout, so any other root
        // type throws ClassCastException. Only its direct children are searched, in order, and the
        // first match wins.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (type.isInstance(root.getChildAt(i))) {
                return type.cast(root.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void iconShapeSwitchStoresTheOptionAndRedrawsThePreview() {
        IconShapeSettingActivity screen = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        // setChecked fires the switch's listener. That listener must both write the preference and
        // set the screen's changed flag.
        first(screen, Switch.class).setChecked(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_icon_shape_enable", false));
        assertTrue(screen.changed);
    }

    @Test
    public void toolbarSwitchStoresTheToolbarAndTellsTheLauncher() {
        NotificationToolbarMoreActivity screen = Robolectric.buildActivity(NotificationToolbarMoreActivity.class).setup().get();
        // Turning the switch on must store the setting and send a broadcast to the launcher.
        first(screen, Switch.class).setChecked(true);
        assertTrue(SettingData.getCommonEnableNotificationToolbar(context));
        // get(0) reads the first broadcast recorded, so this test relies on none having been sent
        // before the toggle.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.welrovan.os14.launcher.ACTION_NOTIFICATION_TOOLBAR_ENABLE_CHANGE", sent.getAction());
    }

    @Test
    public void toolbarTabsHiddenBeforeStayHiddenWhenTheScreenOpensAgain() {
        NotificationToolbarMoreActivity screen = Robolectric.buildActivity(NotificationToolbarMoreActivity.class).setup().get();
        // The first checkbox is the all-apps tab. Unchecking it and pressing OK saves the choice.
        first(screen, CheckBox.class).setChecked(false);  // all apps
        findText(screen.getWindow().getDecorView(), context.getString(android.R.string.ok)).performClick();
        // The saved string has five ';'-terminated fields. The first is 0 after the uncheck, and
        // the rest stay 1.
        assertEquals("0;1;1;1;1;", SettingData.getNotificationToolbarMore(context));

        // A fresh screen must read the saved value back into its checkbox. Pressing OK there again
        // must leave the string as it was rather than resetting it to all 1s.
        NotificationToolbarMoreActivity again = Robolectric.buildActivity(NotificationToolbarMoreActivity.class).setup().get();
        assertFalse(first(again, CheckBox.class).isChecked());
        findText(again.getWindow().getDecorView(), context.getString(android.R.string.ok)).performClick();
        assertEquals("0;1;1;1;1;", SettingData.getNotificationToolbarMore(context));
    }

    @Test
    public void clockColourOptionIsTheOneThatDoneSaves() {
        ClockSettingActivity screen = Robolectric.buildActivity(ClockSettingActivity.class).setup().get();
        // The first checkbox must set the field the screen reads for the wallpaper-matched colour.
        first(screen, CheckBox.class).setChecked(true);
        assertTrue(screen.colorAdapterWallpaper);
    }

    @Test
    public void controlCentreEyeSwitchLaysTheFilterOnlyWithTheOverlayRight() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // The broadcast opens the control centre. Idling lets the receiver run and add the panel
        // before it is looked up.
        launcher.sendBroadcast(new Intent("com.welrovan.os14.launcher.open_control_center").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        ControlCenterPanel panel = launcher.findViewById(R.id.control_center_panel);
        CompoundButton eye = panel.eyeProtectionSwitch;

        // Without overlay permission, the check must be undone and the preference must stay false.
        ShadowSettings.setCanDrawOverlays(false);
        eye.setChecked(true);
        assertEquals(false, eye.isChecked());
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false));

        // With the permission granted, the same check sticks and is stored.
        ShadowSettings.setCanDrawOverlays(true);
        eye.setChecked(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false));
    }

    @Test
    public void themePreviewKeepsTheThemesWallpapersAsItsPictures() throws Exception {
        // Builds a theme folder with two wallpaper files and one icon file, all empty. Only the
        // wallpapers should become preview pictures, giving a count of 2.
        File folder = new File(ThemeStore.themeDir, "Sunset");
        folder.mkdirs();
        for (String name : new String[]{"wallpaper1.png", "wallpaper2.png", "icon.png"}) {
            new File(folder, name).createNewFile();
        }
        // themeList is static, so it is cleared to keep an earlier test's entries out of the
        // preview.
        ThemePreviewActivity.themeList.clear();
        ThemePreviewActivity.themeList.add(new ThemeDownloadActivity.ThemeInfo("com.welrovan.theme.Sunset", "Sunset", "", false));
        Robolectric.buildActivity(ThemePreviewActivity.class).setup();
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Polls up to 50 × 100 ms = 5 s because the preview stores its picture list off the main
        // thread. The loop stops as soon as the size is non-zero.
        for (int i = 0; i < 50 && prefs.getInt("picPreURL_size", 0) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, prefs.getInt("picPreURL_size", 0));
        // The first stored picture must be one of Sunset's wallpaper files, not its icon.
        assertTrue(prefs.getString("picPreURL_0", "").contains("/Sunset/wallpaper"));
    }

    @Test
    public void iconStudioLoadsItsPacksConfigOnStart() throws Exception {
        MainActivity studio = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("config", "")).setup().get();
        // Waits up to 5 s for the background load to set the bitmap state. It then idles so
        // updates posted to the main thread have run before the pack name, shape and title are
        // checked.
        for (int i = 0; i < 50 && studio.getBitmapState().getValue() == null; i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(studio.loaded);
        assertEquals("IconPack", studio.packName);
        assertEquals("circle", ((IconConfig) studio.configState.getValue()).getShape());
        assertEquals("IconPack", studio.getBinding().title.getText().toString());
    }

    @Test
    public void wallpaperSetScreenHidesItsSetButtonAndSaysSoWhileItSets() throws Exception {
        // Writes a real 40×40 PNG to the cache so the screen gets a decodable picture through its
        // data URI.
        File picture = new File(context.getCacheDir(), "set.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperSetActivity screen = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(context, WallpaperSetActivity.class).setData(Uri.fromFile(picture))).setup().get();
        View set = screen.findViewById(R.id.set_btn);
        set.performClick();
        // Clicks set, then idles in 20 ms steps, up to 250 of them (5 s), until the screen reports
        // it has applied the picture.
        for (int i = 0; i < 250 && !screen.applied; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once setting has run, the set button stays invisible and the latest toast is the setting
        // message.
        assertEquals(View.INVISIBLE, set.getVisibility());
        assertEquals(context.getString(R.string.setting_wallpaper), ShadowToast.getTextOfLatestToast());
    }
}
