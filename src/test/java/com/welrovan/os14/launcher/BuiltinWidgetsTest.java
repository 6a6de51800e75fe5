/*
 * Runs the launcher on the test host and exercises its built-in widgets end to end. It covers the
 * widget screen's catalogue, adding widgets the way the widget store does, and what the clock,
 * calendar, photo, flip, free-style, compose and battery widgets show. It also covers placement
 * and replacement rules and whether widgets survive a launcher restart. setUp resets process-wide
 * state before each test, and the After step settles so no background work leaks into the next
 * test. Widgets are found again by walking the desktop item views whose tag is a
 * LauncherAppWidgetInfo, and settle lets queued work finish before checks.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.itemViews;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.picker.data.config.WidgetType;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.welrovan.os14.launcher.widget.CalendarWidgets;
import com.welrovan.os14.launcher.widget.ClockWidget;
import com.welrovan.os14.launcher.widget.ComposeWidget;
import com.welrovan.os14.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.welrovan.os14.launcher.widget.CustomWidgetRegistry;
import com.welrovan.os14.launcher.widget.NewComposeWidgetView;
import com.welrovan.os14.launcher.widget.WidgetsContainerView;
import com.welrovan.os14.launcher.widget.XLauncherBuiltinWidgetProvider;
import com.welrovan.os14.widget.FreeStyleWrapView;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.os14.widget.flip.FlipWidgetView;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BatteryWidget;
import unnamed.CalendarOnlyView;
import unnamed.DailyForecast;
import unnamed.DateTicker;
import unnamed.LauncherConstants;
import unnamed.OSCalendarWidget;
import unnamed.OSTextClockView;
import unnamed.PhotoFrame;
import unnamed.ThemeView;
import unnamed.WeatherData;
import unnamed.WidgetApplyManager;

/** The built-in widgets: their catalogue, adding them to the desktop, and what each kind shows. */
@RunWith(RobolectricTestRunner.class)
public class BuiltinWidgetsTest {
    private static final String PKG = "com.welrovan.os14.launcher";
    /**
     * Built-in provider classes sit in the widget subpackage, so WIDGETS plus a name such as
     * ClockWidgets$OSClockWidget is a full class name, with $ marking a nested class.
     */
    private static final String WIDGETS = PKG + ".widget.";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Launcher state is held process-wide, so it is reset here to keep one test's desktop out
        // of the next.
        LauncherTestSupport.resetProcessState();
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        // Waits out queued worker and looper work so that nothing from this test runs during the
        // next test's setup.
        settle();
    }

    /** The launcher's widgets on the desktop pages, in page and child order. */
    private static List<View> widgetViews(Launcher launcher) {
        List<View> views = new ArrayList<>();
        for (View view : itemViews(launcher)) {
            // Only views tagged with widget info are kept. Views with any other tag, or with no
            // tag, are skipped.
            if (view.getTag() instanceof LauncherAppWidgetInfo) {
                views.add(view);
            }
        }
        return views;
    }

    private static LauncherAppWidgetInfo infoOf(View view) {
        return (LauncherAppWidgetInfo) view.getTag();
    }

    /** Puts a widget on the desktop as the widget store does, and gives its view. */
    private static View add(Launcher launcher, String type, String name, int spanX, int spanY, String category)
            throws InterruptedException {
        // The snapshot taken before the apply lets the new widget be told apart from widgets
        // already on the desktop.
        List<View> before = widgetViews(launcher);
        WidgetApplyManager.INSTANCE.apply(new WidgetApplyInfo(type, name, spanX, spanY, category));
        settle();
        List<View> views = widgetViews(launcher);
        // removeAll leaves only the views this apply added, and the first of them is returned. If
        // nothing was added, get(0) throws. A widget that takes another's place still counts as
        // new, because its view is a different object.
        views.removeAll(before);
        return views.get(0);
    }

    /** Adds the widget class at its own span with no category. */
    private static View add(Launcher launcher, String widgetClass) throws InterruptedException {
        return LauncherTestSupport.addBuiltinWidget(launcher, widgetClass);
    }

    private static WidgetsContainerView openWidgetScreen(Launcher launcher) throws InterruptedException {
        // A long click on the workspace brings up a menu that has a Widgets entry, and clicking
        // that entry opens the widget screen.
        launcher.mWorkspace.performLongClick();
        clickText(launcher.getWindow().getDecorView(), "Widgets");
        settle();
        // The result is null when no widget screen is in the window.
        return (WidgetsContainerView) find(launcher.getWindow().getDecorView(), WidgetsContainerView.class);
    }

    /**
     * Searches depth-first: the view itself, then each child's subtree in child order. It returns
     * the first instance of the type, or null if there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Clicks the nearest clickable parent of the first text view that starts with text. */
    private static void clickText(View root, String text) {
        View view = null;
        for (View candidate : allViews(root)) {
            // The view == null check keeps the first match in tree order, even though the loop
            // still visits every view.
            if (view == null && candidate instanceof TextView && ((TextView) candidate).getText().toString().startsWith(text)) {
                view = candidate;
            }
        }
        // Climbs to the first clickable ancestor, because the label usually sits inside a
        // clickable cell. If no text matched, view is null here and the test fails.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs the click's posted work before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> allViews(View view) {
        // Builds a pre-order list: the view first, then each child's subtree. It includes views of
        // every type, not only text views.
        List<View> views = new ArrayList<>(Collections.singletonList(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(allViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** Taps the photo widget and answers the launcher's picker with a picture file. */
    private void pickPhoto(Launcher launcher, View widget, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 PNG is written so the widget has an image it can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        widget.performClick();
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals("image/*", request.intent.getType());
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Stores a compose style's layer config where the compose widget reads it. */
    private void writeLayerConfig(String style, String json) throws Exception {
        // The style's folder comes from PrefUtils.getResFile, and mkdirs creates it if needed
        // before the layer file is written.
        File folder = PrefUtils.getResFile(context, style);
        folder.mkdirs();
        Files.write(new File(folder, "layer_cfg.json").toPath(), json.getBytes());
    }

    private void sendBattery(int level, int status) throws InterruptedException {
        // Only the level and status extras are set. settle lets the receivers' updates reach the
        // views.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status));
        settle();
    }

    @Test
    public void widgetScreenListsTheCatalogueWithSpansAndPreviews() throws Exception {
        WidgetsContainerView screen = openWidgetScreen(startLauncher(context).get());
        ArrayList<BuiltinWidgetInfo> catalogue = XLauncherBuiltinWidgetProvider.builtinWidgets();
        // The catalogue has 15 entries, and the screen shows one cell per entry in the same order.
        assertEquals(15, catalogue.size());
        assertEquals(catalogue.size(), screen.list.getChildCount());
        for (int i = 0; i < catalogue.size(); i++) {
            BuiltinWidgetInfo info = catalogue.get(i);
            ViewGroup cell = (ViewGroup) screen.list.getChildAt(i);
            // Previews are compared by the resource each drawable was created from, because the
            // drawable objects themselves differ.
            assertEquals(shadowOf(context.getDrawable(info.getPreviewRes())).getCreatedFromResId(),
                    shadowOf(((ImageView) cell.getChildAt(0)).getDrawable()).getCreatedFromResId());
            // Each label is the registry label, two spaces, and then the span as X×Y. For example,
            // the first entry reads Clock  2×2 and entry 14 reads Photo wall  4×2.
            assertEquals(CustomWidgetRegistry.getInstance().findByClassName(info.getWidgetName()).getLabel()
                    + "  " + info.getSpanX() + "×" + info.getSpanY(), ((TextView) cell.getChildAt(1)).getText().toString());
        }
        assertEquals("Clock  2×2", texts(screen.list.getChildAt(0)).get(0));
        assertEquals("Photo wall  4×2", texts(screen.list.getChildAt(14)).get(0));
    }

    @Test
    public void aWidgetPickedOnTheWidgetScreenShowsOnTheDesktopAndAfterARestart() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // Clicking the first text that starts with Calendar adds that widget, and settle lets both
        // the add and the screen's closing finish.
        clickText(openWidgetScreen(launcher), "Calendar");
        settle();
        assertNull("the screen closed", find(launcher.getWindow().getDecorView(), WidgetsContainerView.class));
        View widget = widgetViews(launcher).get(0);
        assertTrue(widget instanceof CalendarOnlyView);
        LauncherAppWidgetInfo info = infoOf(widget);
        // Built-in widgets are stored with item type 7. The provider widget in a later test is
        // stored with 4, and the colour compose widget with 5.
        assertEquals(7, info.itemType);
        assertEquals(new ComponentName(PKG, WIDGETS + "CalendarWidgets$OSCalendarOnlyWidget"), info.providerName);
        // Both the type and the category are saved per widget id. The type is read back through
        // CalendarWidgets, and the category is stored under pref_widget_func_category followed by
        // the id.
        assertEquals("builtin_os_calendarOnly2x2", CalendarWidgets.getWidgetType(context, (int) info.id));
        assertEquals(WidgetType.CALENDAR.name(), context.getSharedPreferences("widget_cfg_pref_name", 0)
                .getString("pref_widget_func_category" + info.id, ""));
        // Finishing this launcher and starting a new one reloads the desktop from storage. The
        // matching id, cell and screen show that the widget was persisted.
        launcher.finish();

        View again = widgetViews(startLauncher(context).get()).get(0);
        assertTrue(again instanceof CalendarOnlyView);
        assertEquals(info.id, infoOf(again).id);
        assertEquals(info.cellX, infoOf(again).cellX);
        assertEquals(info.screenId, infoOf(again).screenId);
    }

    @Test
    public void clocksShowTheTimeAndCalendarsToday() throws Exception {
        Launcher launcher = startLauncher(context).get();
        long now = System.currentTimeMillis();
        // The minutes are taken once, so a minute rolling over before the clocks render would make
        // the contains check fail.
        String minutes = DateFormat.format("mm", now).toString();
        for (String clock : new String[]{"ClockWidgets$OSClockWidget4x2", "ClockWidgets$OSDigitalClockWidget",
                "ClockWidgets$OSDigitalClockWidget4x2", "ClockWidgets$OSDigitalClockWidget4x4"}) {
            View view = add(launcher, clock);
            // The class name serves as the failure message, and texts collects every TextView
            // under the widget.
            assertTrue(clock, String.join(" ", texts(view)).contains(minutes));
        }
        OSTextClockView textClock = (OSTextClockView) add(launcher, "ClockWidgets$OSTextClockWidget");
        // The expected text is the weekday name, the month name and the day of the month, in the
        // default locale.
        assertEquals(DateFormat.format("EEEE, MMMM d", now).toString(), textClock.dateText.getText().toString());
        // The text clocks' time is the framework's TextClock, which runs on the host's own clock.
        for (View clock : new View[]{textClock, add(launcher, "ClockWidgets$ClockDateWidget")}) {
            // Both widgets use the same clock_mm id for their minutes part.
            assertEquals(":mm", ((TextClock) clock.findViewById(R.id.clock_mm)).getFormat12Hour().toString());
        }
        DateTicker analog = (DateTicker) add(launcher, "ClockWidgets$OSClockWidget");
        // The 4x4 clock found no room on the first page, so the clocks after it stand on the next;
        // the analog clock turns its hands while its page shows.
        launcher.mWorkspace.snapToPage(launcher.mWorkspace.getPageIndexForScreenId(infoOf(analog).screenId));
        // This two-second wait is what lets the analog clock tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The cast applies before the division and the m pattern has no leading zero, so a
        // rotation of 42 degrees gives 7, compared against "7".
        assertEquals(DateFormat.format("m", now).toString(), String.valueOf((int) analog.minuteHand.getRotation() / 6));
        // The 4x4 clock is added last and must still find a place on the desktop.
        assertNotNull(add(launcher, "ClockWidgets$OSClockWidget4x4"));
        assertEquals("one clock at a time: each took the last one's place", 1, widgetViews(launcher).size());

        ClockView flip = (ClockView) add(launcher, "ClockWidget");
        // The flip clock is measured, laid out and drawn by hand at 400 by 200, so the draw pass
        // runs and fills its digit path.
        flip.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        flip.layout(0, 0, 400, 200);
        flip.draw(new android.graphics.Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        assertFalse("the flip digits are drawn", flip.flipClock.path.isEmpty());

        String today = DateFormat.format("d", now).toString();
        // The main calendar shows the weekday name, the calendar-only widget shows the day of the
        // month, and the 4x2 calendar shows both among its texts.
        assertEquals(DateFormat.format("EEEE", now).toString(),
                ((OSCalendarWidget) add(launcher, "CalendarWidgets$OSCalendarWidget")).primaryText.getText().toString());
        assertEquals(today, ((CalendarOnlyView) add(launcher, "CalendarWidgets$OSCalendarOnlyWidget")).todayText.getText().toString());
        ThemeView wide = (ThemeView) add(launcher, "CalendarWidgets$OSCalendar4x2Widget");
        assertTrue(texts(wide).containsAll(Arrays.asList(today, DateFormat.format("EEEE", now).toString())));
    }

    @Test
    public void pictureWidgetsShowThePhotosPickedThroughTheLauncher() throws Exception {
        Launcher launcher = startLauncher(context).get();
        PhotoFrame frame = (PhotoFrame) add(launcher, "GalleryPhotoWidgets$OSPhotoWidgetImpl");
        // After the pick, the frame shows the picture and the file name without its extension.
        pickPhoto(launcher, frame, "beach.png");
        assertNotNull(frame.photoView.getDrawable());
        assertEquals("beach", frame.nameText.getText().toString());

        for (String kind : new String[]{"GalleryPhotoWidgets$OSGalleryWidgetImpl", "GalleryPhotoWidgets$PhotoWallWidget",
                "GalleryPhotoWidgets$FrameWidget"}) {
            unnamed.PickedPhotosWidget widget = (unnamed.PickedPhotosWidget) add(launcher, kind);
            // Each multi-photo widget starts with no paths and keeps both picks in photoPaths. Its
            // container must also hold an ImageView that has a drawable.
            assertTrue(kind, widget.photoPaths.isEmpty());
            pickPhoto(launcher, widget, "a.png");
            pickPhoto(launcher, widget, "b.png");
            assertEquals(kind, 2, widget.photoPaths.size());
            assertTrue(kind, find(widget.mWidgetContainer, ImageView.class) != null
                    && ((ImageView) find(widget.mWidgetContainer, ImageView.class)).getDrawable() != null);
        }
        launcher.finish();
        // The new launcher rebuilds its widgets from storage, so the paths checked here were read
        // back and not kept in memory.
        View kept = widgetViews(startLauncher(context).get()).get(0);
        assertTrue(kept instanceof LauncherConstants);
        assertEquals("the photos are kept for the widget", 2, ((LauncherConstants) kept).photoPaths.size());
    }

    @Test
    public void flipWidgetsTurnTheirPagesAndFreeStyleShowsItsApps() throws Exception {
        ComponentName mail = installApp(context, "com.example.mail", "Mail", false);
        ComponentName maps = installApp(context, "com.example.maps", "Maps", false);
        // This config is saved before startup: two pages labelled Steps and Water. The widget
        // shows one page's label at a time, starting with the first.
        FlipWidgetView.saveConfig(context, Arrays.asList("1", "2"), Arrays.asList("a", "b"), Arrays.asList("Steps", "Water"), 0);
        Launcher launcher = startLauncher(context).get();
        FlipWidgetView flip = (FlipWidgetView) add(launcher, "GalleryPhotoWidgets$FlipWidgetSmall");
        assertEquals(Collections.singletonList("Steps"), texts(flip));
        flip.performClick();
        // A click turns to the next page, and 400 ms of looper time lets the turn complete before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(Collections.singletonList("Water"), texts(flip));

        // The next new item id is read ahead, so the free-style apps can be saved for the id the
        // widget is about to get. The equality check below confirms the widget got that id.
        int id = (int) LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId();
        // Maps is saved with 0 and mail with 1. Maps ends up as the first child, and clicking that
        // child starts maps.
        unnamed.SpanUtil.saveWidgetApps(context, id, Arrays.asList(
                new FreeStyleAppInfo(1, new ComponentKey(mail, com.welrovan.os14.launcher.compat.UserHandleCompat.myUserHandle())),
                new FreeStyleAppInfo(0, new ComponentKey(maps, com.welrovan.os14.launcher.compat.UserHandleCompat.myUserHandle()))));
        FreeStyleWrapView freeStyle = (FreeStyleWrapView) add(launcher, "FreeStyleWidget");
        assertEquals(id, infoOf(freeStyle).id);
        assertEquals(2, freeStyle.apps.getChildCount());
        freeStyle.apps.getChildAt(0).performClick();
        assertEquals(maps, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void composeWidgetDrawsItsLayersFollowsBatteryAndWeatherAndTakesAPickedStyle() throws Exception {
        // The style is 2 by 2 and has two layers. The battery layer's text shows the level, and
        // the weather layer has time, temperature and icon views.
        writeLayerConfig("style_battery", "{\"name\":\"style_battery\",\"span_x\":2,\"span_y\":2,\"layer\":["
                + "{\"type\":\"battery_widget_1\",\"views\":[{\"view_type\":\"TextView\",\"text\":\"battery_level\"}]},"
                + "{\"type\":\"weather_widget_2\",\"views\":[{\"view_id\":\"time_info\",\"view_type\":\"TextView\"},"
                + "{\"view_id\":\"temp_info\",\"view_type\":\"TextView\"},{\"view_id\":\"icon_info\",\"view_type\":\"ImageView\"}]}]}");
        // The style list is seeded in Request.cacheMap so the picker gets exactly the two styles,
        // plain and battery, from this cache.
        Request.cacheMap.put("cmn-freestyle333", "[{\"name\":\"style_plain\",\"resources\":{}},"
                + "{\"name\":\"style_battery\",\"resources\":{}}]");
        Launcher launcher = startLauncher(context).get();
        // The widget is added with type internal_md_widget_1_2 and a 2 by 2 span in the clock
        // category, and it keeps that type as its widgetType.
        ComposeWidgetView compose = (ComposeWidgetView) add(launcher, "internal_md_widget_1_2", ComposeWidget.class.getName(), 2, 2, "clock");
        assertEquals("internal_md_widget_1_2", compose.widgetType);
        assertTrue("the default layers are drawn", compose.getSdkView().getMWidgetContainer().getChildCount() > 0);

        // A long click opens the styles sheet, which is then found by its fragment tag.
        assertTrue(compose.performLongClick());
        settle();
        ComposeWidgetBottomDialogFragment sheet = (ComposeWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("ComposeWidgetStyles");
        RecyclerView styles = sheet.requireView().findViewById(R.id.root);
        // The loop runs at most 250 rounds of 20 ms. The sleep lets the style list load off the
        // main thread, and the looper time delivers it. The explicit 1000 by 1000 measure and
        // layout make the RecyclerView create child views, and the loop needs two of them.
        for (int i = 0; i < 250 && (styles.getAdapter().getItemCount() < 2 || styles.getChildCount() < 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            styles.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            styles.layout(0, 0, 1000, 1000);
        }
        assertEquals(2, styles.getAdapter().getItemCount());
        // Clicking the second style's image applies style_battery. The style is both saved for the
        // widget id and set on the view.
        find(styles.getChildAt(1), ImageView.class).performClick();
        settle();
        assertEquals("style_battery", CalendarWidgets.getWidgetType(context, compose.widgetId));
        assertEquals("style_battery", compose.widgetType);

        // A discharging battery broadcast at 37 percent reaches the battery layer, which then
        // shows 37%.
        sendBattery(37, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertTrue(texts(compose).contains("37%"));
        // A single forecast with a high of 21 and a low of 12 is enough for the weather layer to
        // show its Today label.
        WeatherData weather = new WeatherData();
        DailyForecast day = new DailyForecast();
        day.high = "21";
        day.low = "12";
        weather.forecasts.add(day);
        context.sendBroadcast(new Intent("action_update_weather_data").putExtra("weather_data", weather));
        settle();
        assertTrue(texts(compose).contains("Today"));
    }

    /** The text view of the style's layer view with this id. */
    private static TextView layerText(View widget, String viewId) {
        for (View view : allViews(widget)) {
            // Layer views carry their ViewInfo as a tag, and matching its view_id finds the view a
            // layer entry built. The method returns null when nothing matches.
            if (view instanceof TextView && view.getTag() instanceof ViewInfo && viewId.equals(((ViewInfo) view.getTag()).getView_id())) {
                return (TextView) view;
            }
        }
        return null;
    }

    @Test
    public void aComposeStyleShowsTheSongFitsItsSpanAndReadsABadTwoColourText() throws Exception {
        // The note view's text_color has two words, and the first does not parse as a colour. The
        // style also asks for a 2 by 3 span.
        writeLayerConfig("style_music", "{\"name\":\"style_music\",\"span_x\":2,\"span_y\":3,\"layer\":["
                + "{\"type\":\"music_widget_1\",\"views\":[{\"view_id\":\"note\",\"view_type\":\"TextView\","
                + "\"text_color\":\"pale #FFFFFF\",\"role_color\":\"primary\"},{\"view_id\":\"music_play\",\"view_type\":\"ImageView\"},"
                + "{\"view_id\":\"song_title\",\"view_type\":\"TextView\"},{\"view_id\":\"song_singer\",\"view_type\":\"TextView\"}]}]}");
        // Listing this package as a notification listener is what lets the launcher read the
        // active media sessions. The controller is then given a title, an artist and a playing
        // state, and registered with the session manager.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/" + context.getPackageName() + ".Listener");
        MediaController player = new MediaSession(context, "player").getController();
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Skyline")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Nora").build());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        Launcher launcher = startLauncher(context).get();
        ComposeWidgetView compose = (ComposeWidgetView) add(launcher, "internal_md_widget_1_2", ComposeWidget.class.getName(), 2, 2, "clock");

        // updateType switches the widget that is already on the desktop to style_music in place.
        compose.updateType("style_music");
        settle();
        assertEquals("Skyline", layerText(compose, "song_title").getText().toString());
        assertEquals("Nora", layerText(compose, "song_singer").getText().toString());
        assertNotNull("a view whose first colour does not parse is still built", layerText(compose, "note"));

        // At a width of 400, the 1.5 ratio would need a height of 600, which is more than 500. The
        // height therefore decides, and the width becomes 500 × 2 / 3 = 333.3, truncated to 333.
        compose.getSdkView().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        View container = compose.getSdkView().getMWidgetContainer();
        assertEquals(333, container.getMeasuredWidth());  // 2 x 3 keeps height / width at 1.5 inside 400 x 500
        assertEquals(500, container.getMeasuredHeight());
    }

    @Test
    public void batteryWidgetShowsTheLevelAndChargingAndItsButtonsOpenTheirSettings() throws Exception {
        Launcher launcher = startLauncher(context).get();
        BatteryWidget battery = (BatteryWidget) add(launcher, "BatterySwitchWidgets$BatteryWidget");
        sendBattery(42, BatteryManager.BATTERY_STATUS_CHARGING);
        // Charging adds a space and a lightning sign after the percent. The ring's sweep is the
        // level times 3.6 degrees, so 42 gives 151.2.
        assertEquals("42% ⚡", battery.levelText.getText().toString());
        assertEquals(42 * 3.6f, battery.batteryCircle.current, 0.01f);
        sendBattery(41, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("41%", battery.levelText.getText().toString());

        // The two buttons open LauncherSetting at a preference named in extra_goto_key, and the
        // ring opens the system's power usage summary.
        battery.notificationButton.performClick();
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), settings.getComponent().getClassName());
        assertEquals("pref_notification_center", settings.getStringExtra("extra_goto_key"));
        battery.controlCenterButton.performClick();
        assertEquals("pref_control_center", shadowOf(launcher).getNextStartedActivity().getStringExtra("extra_goto_key"));
        battery.batteryCircle.performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void addCustomWidgetEventPlacesTheInstalledProvidersWidget() throws Exception {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.example.notes", "com.example.notes.NoteWidget");
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(provider);
        // Binding is allowed, so the provider's widget is bound without a prompt. The last check
        // confirms this by finding no started activity.
        shadowOf(AppWidgetManager.getInstance(context)).setAllowedToBindAppWidgets(true);
        Launcher launcher = startLauncher(context).get();
        long screen = launcher.mWorkspace.getScreenIdForPageIndex(0);
        shadowOf(launcher).clearNextStartedActivities();  // the first-run guide
        // The broadcast is limited to the launcher's package. It names the provider, the first
        // page's screen id, a cell at column 0, row 3, and a 2 by 1 span.
        context.sendBroadcast(new Intent(PKG + ".ACTION_ADD_CUSTOM_WIDGET_EVENT").setPackage(PKG)
                .putExtra("extra_widget_componentname", provider.provider)
                .putExtra("extra_widget_screen", screen)
                .putExtra("extra_widget_cell", new int[]{0, 3})
                .putExtra("extra_widget_span", new int[]{2, 1}));
        settle();
        LauncherAppWidgetInfo info = infoOf(widgetViews(launcher).get(0));
        assertEquals(provider.provider, info.providerName);
        assertEquals(4, info.itemType);
        assertEquals(screen, info.screenId);
        assertEquals(3, info.cellY);
        assertEquals(2, info.spanX);
        assertNull("no store page opened", shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void batteryChangesArePassedOnToTheAppsOwnWidgets() throws Exception {
        List<Intent> passedOn = new ArrayList<>();
        // The test registers a receiver for the re-sent battery action. RECEIVER_NOT_EXPORTED is
        // enough, because the re-sent intent is addressed to this same package.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                passedOn.add(intent);
            }
        }, new IntentFilter("com.dalnorio.lib.BATTERY_CHANGE"), Context.RECEIVER_NOT_EXPORTED);
        // A full battery at 64 percent must be re-sent exactly once, carrying the level, the
        // status and the launcher's package.
        sendBattery(64, BatteryManager.BATTERY_STATUS_FULL);
        assertEquals(1, passedOn.size());
        assertEquals(64, passedOn.get(0).getIntExtra("level", -1));
        assertEquals(BatteryManager.BATTERY_STATUS_FULL, passedOn.get(0).getIntExtra("status", -1));
        assertEquals(PKG, passedOn.get(0).getPackage());
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        settle();
        assertEquals("other broadcasts are not passed on", 1, passedOn.size());
    }

    @Test
    public void aWidgetThatFitsNowhereGoesOnANewPageAtItsCorner() throws Exception {
        Launcher launcher = startLauncher(context).get();
        DeviceProfile profile = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile();
        int pages = launcher.mWorkspace.getPageCount();
        // A photo wall that spans every column and row fits on no existing page, so a page is
        // added and the widget goes at its cell 0, 0. After a restart, the page count and the
        // screen id are the same.
        View wall = add(launcher, "builtin_photo_wall4x2", WIDGETS + "GalleryPhotoWidgets$PhotoWallWidget",
                (int) profile.numColumns, (int) profile.numRows, "gallery");
        assertEquals(pages + 1, launcher.mWorkspace.getPageCount());
        assertEquals(launcher.mWorkspace.getScreenIdForPageIndex(pages), infoOf(wall).screenId);
        assertEquals(0, infoOf(wall).cellX);
        assertEquals(0, infoOf(wall).cellY);
        launcher.finish();
        Launcher next = startLauncher(context).get();
        assertEquals(pages + 1, next.mWorkspace.getPageCount());
        assertEquals(infoOf(wall).screenId, next.mWorkspace.getScreenIdForPageIndex(pages));
    }

    @Test
    public void aWidgetTakesThePlaceOfTheWidgetOfItsType() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // Clock and calendar are different types. The digital clock is a clock, so it takes the
        // analog clock's cell, and the old id loses both its saved type and its database row.
        View clock = add(launcher, "builtin_os_clock2x2", WIDGETS + "ClockWidgets$OSClockWidget", 2, 2, "clock");
        View calendar = add(launcher, "builtin_os_calendar2x2", WIDGETS + "CalendarWidgets$OSCalendarWidget", 2, 2, "calendar");
        int oldId = (int) infoOf(clock).id;
        View digital = add(launcher, "builtin_os_digital_clock2x2", WIDGETS + "ClockWidgets$OSDigitalClockWidget", 2, 2, "clock");
        assertEquals(2, widgetViews(launcher).size());
        assertTrue(widgetViews(launcher).containsAll(Arrays.asList(digital, calendar)));
        assertEquals(infoOf(clock).cellX, infoOf(digital).cellX);
        assertEquals(infoOf(clock).cellY, infoOf(digital).cellY);
        assertEquals("", CalendarWidgets.getWidgetType(context, oldId));
        // Queries the favourites table with the no-notification URI by _id. A count of zero means
        // the old widget's row is gone.
        assertEquals(0, context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION,
                null, "_id = ?", new String[]{String.valueOf(oldId)}, null).getCount());

        // A wider clock that would cover the calendar at the old place goes where it fits.
        LauncherAppWidgetInfo wide = infoOf(add(launcher, "builtin_os_clock4x2", WIDGETS + "ClockWidgets$OSClockWidget4x2", 4, 2, "clock"));
        assertEquals(2, widgetViews(launcher).size());
        for (View view : itemViews(launcher)) {
            ItemInfo other = (ItemInfo) view.getTag();
            // Every other item in the same container and on the same screen must not overlap the 4
            // by 2 clock: on the X axis or the Y axis, one of them starts at or past the other's
            // end.
            assertTrue(other == wide || other.container != wide.container || other.screenId != wide.screenId
                    || other.cellX >= wide.cellX + 4 || wide.cellX >= other.cellX + other.spanX
                    || other.cellY >= wide.cellY + 2 || wide.cellY >= other.cellY + other.spanY);
        }
    }

    @Test
    public void registryFindsWidgetsByProviderClassAndName() {
        // Lookups work by provider component, where the package must match, by full class name,
        // and by widget name. Short class names, unknown names and the empty string give null.
        // Every catalogue entry must resolve when its widget name is used as a class name.
        CustomWidgetRegistry registry = CustomWidgetRegistry.getInstance();
        String calendar = WIDGETS + "CalendarWidgets$OSCalendarWidget";
        assertEquals(calendar, registry.findByProvider(new ComponentName(PKG, calendar)).getClass().getName());
        assertSame(registry.findByProvider(new ComponentName(PKG, calendar)), registry.findByClassName(calendar));
        assertTrue(registry.findByWidgetName("builtin_os_clock") instanceof ClockWidget);
        assertNull(registry.findByProvider(new ComponentName("com.example", calendar)));
        assertNull(registry.findByClassName("CalendarWidgets$OSCalendarWidget"));
        assertNull(registry.findByWidgetName("builtin_os_calendar2x2"));
        assertNull(registry.findByClassName(""));
        for (BuiltinWidgetInfo info : XLauncherBuiltinWidgetProvider.builtinWidgets()) {
            assertNotNull(info.getWidgetName(), registry.findByClassName(info.getWidgetName()));
        }
    }

    @Test
    public void unknownWidgetNamesBecomeComposeWidgetsThatKeepTheirName() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // An empty type with an unknown class name makes a compose widget whose type is that name.
        // A span of 0 falls back to the default span of the clock type.
        ComposeWidgetView served = (ComposeWidgetView) add(launcher, "", "heart_of_gold", 0, 0, "clock");
        assertEquals("the store's name is its type", "heart_of_gold", served.widgetType);
        assertEquals("the span of its type", WidgetType.CLOCK.getDefaultSpanX(), infoOf(served).spanX);
        // A class name of internal_color_widget_9 makes a NewComposeWidgetView with item type 5
        // and app widget id 8033.
        View colour = add(launcher, "internal_color_widget_9", "internal_color_widget_9", 4, 2, null);
        assertTrue(colour instanceof NewComposeWidgetView);
        assertEquals(5, infoOf(colour).itemType);
        assertEquals(8033, infoOf(colour).appWidgetId);
        launcher.finish();
        // After a restart, both widgets come back in the same order and as the same kinds.
        List<View> again = widgetViews(startLauncher(context).get());
        assertTrue(again.get(0) instanceof ComposeWidgetView);
        assertTrue(again.get(1) instanceof NewComposeWidgetView);
    }
}
