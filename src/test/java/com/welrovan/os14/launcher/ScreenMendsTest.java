/*
 * Drives single screens through Robolectric and checks that a choice made on one screen is what
 * another part reads back. The choices covered are the live wallpaper type, the applied font, a
 * hidden app, a search style, a cropped frame photo and a wallpaper set from the mine tab. The
 * last test starts seventeen activities, checks that each window background is opaque, and checks
 * that several screens show their expected words. Every test starts from cleared launcher statics
 * with one user app, Mail, installed, and drains the model's worker afterwards.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.clickPreference;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.listIn;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.gesture.AppChooserActivity;
import com.welrovan.os14.launcher.hide.HideAppsShowActivity;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.search.SelectSearchStyleActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.CategoryPageFragment;
import unnamed.DispatchReceiver;
import unnamed.ListUtils;
import unnamed.LiveWallpaperEngine;
import unnamed.LiveWallpaperRenderer;
import unnamed.SwitchClickListener;
import unnamed.ViewHolderHub;

/** Screens: picks that read back, screens that show, words and opaque windows. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMendsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the static launcher state left by earlier tests, then installs a non-system app
        // labelled Mail, which the hide test picks.
        LauncherTestSupport.resetProcessState();
        installApp(context, "com.example.mail", "Mail", false);
    }

    /**
     * Lets the model's worker and the main looper finish, so that work a test started cannot run
     * on into the next test.
     */
    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    /**
     * Collects the root and every descendant that is an instance of type, in depth-first pre-order
     * with the root first.
     */
    private static <T extends View> List<T> viewsOf(View root, Class<T> type) {
        ArrayList<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(viewsOf(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Returns the text of every TextView under root, including subclasses such as Button, in the
     * same order.
     */
    private static ArrayList<String> textsOf(View root) {
        ArrayList<String> texts = new ArrayList<>();
        for (TextView text : viewsOf(root, TextView.class)) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first ListView in the most recent dialog's window: the rows that the tests below
     * click or check.
     */
    private static ListView latestDialogList() {
        return listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Creates the parent folders and writes the bitmap as a PNG at quality 100. It returns the
     * same file so calls can be chained.
     */
    private static File png(File file, Bitmap bitmap) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap solid(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void liveWallpaperTypePickedOnItsScreenIsTheTypeTheRendererReads() throws Exception {
        // The 2 in this path matches the type picked in the dialog below, and Aurora matches the
        // saved wallpaper name. The renderer must list exactly this path.
        File layer = new File(context.getFilesDir(), "live_wallpaper/2/Aurora/back.png");
        png(layer, solid(4, Color.BLUE));
        ListUtils.getPrefs(context).edit().putString(ListUtils.PREF_LIVE_WALLPAPER_NAME, "Aurora").commit();
        LiveWallpaperActivity screen = Robolectric.buildActivity(LiveWallpaperActivity.class).setup().get();
        // Clicking through SwitchClickListener with code 12 shows a dialog. Its row at position 2,
        // the third row, is picked next; no view is passed.
        new SwitchClickListener(12, screen).onClick(screen.getWindow().getDecorView());
        latestDialogList().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // A new renderer receives the change broadcast through DispatchReceiver 11. It must load
        // only the layer for the picked type, which proves that the picking screen and the
        // renderer agree on the folder.
        LiveWallpaperRenderer renderer = new LiveWallpaperRenderer();
        new DispatchReceiver(11, new LiveWallpaperEngine(context, renderer))
                .onReceive(context, new Intent("action_changed_live_wallpaper_items"));
        assertEquals(Arrays.asList(layer.getPath()), renderer.items);
        // Opening the dialog a second time must not reset the stored type, which still reads 2.
        new SwitchClickListener(12, screen).onClick(screen.getWindow().getDecorView());
        assertEquals("the pick shows as chosen", 2, LiveWallpaperActivity.getWallpaperType(screen));
    }

    @Test
    public void fontAppliedFromThePreviewIsTheSelectedOneInTheFontList() throws Exception {
        // A running launcher is in place before the preview applies the font.
        startLauncher(context);
        FontPreviewActivity preview = Robolectric.buildActivity(FontPreviewActivity.class,
                new Intent(context, FontPreviewActivity.class).putExtra("font_name", UserFonts.DEFAULT_FONT)
                        .putExtra("font_style", "NORMAL")).setup().get();
        // Apply finishes the preview once the main looper has been idled.
        preview.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());

        // The settings font list must then check row 0, where the default font just applied is
        // expected.
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        clickPreference(setting, "pref_theme_select_font");
        assertEquals(0, latestDialogList().getCheckedItemPosition());
    }

    @Test
    public void categoryPageMarkedBeforeItsViewExistsShowsTheMark() throws Exception {
        // Marks Aurora as the applied live wallpaper before any page exists.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_live_wallpaper_applied", "Aurora").commit();
        // The host is only created, not started, so the fragment added next has no view yet, as
        // the null check confirms.
        ActivityController<LiveWallpaperActivity> host = Robolectric.buildActivity(LiveWallpaperActivity.class).create();
        CategoryPageFragment page = new CategoryPageFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNull(page.getView());
        // The (Object) cast selects the constructor overload taking Object. The lists reach the
        // page while its view is still null, so the page must keep them until its view is made.
        new ViewHolderHub((Object) page).applyLists(new ArrayList<>(Arrays.asList("Aurora", "Dune")),
                new ArrayList<>(Arrays.asList("Nature")));
        // Bringing the host to visible creates the page's view from the lists given earlier.
        host.start().resume().visible();

        for (TextView row : viewsOf(page.getView(), TextView.class)) {
            boolean applied = row.getText().toString().equals("Aurora");
            // A row's color equals the accent color exactly when its text is Aurora, so only the
            // applied item is marked.
            assertEquals(row.getText().toString(), applied, row.getCurrentTextColor() == Color.parseColor("#6A63FF"));
        }
        assertTrue(textsOf(page.getView()).contains("Aurora"));
    }

    @Test
    public void firstHideIsStoredAndListedByLabel() throws Exception {
        startLauncher(context);
        HideAppsShowActivity screen = Robolectric.setupActivity(HideAppsShowActivity.class);
        // The screen's first button starts the app picker for a result.
        viewsOf(screen.getWindow().getDecorView(), Button.class).get(0).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is started from the exact intent the screen sent, so it sees the same extras.
        ABCChoseAppsActivity picker = Robolectric.buildActivity(ABCChoseAppsActivity.class, pick).setup().get();
        // The clickable row is the parent of the Mail title.
        for (TextView title : viewsOf(picker.findViewById(R.id.dagview_pager_listview), TextView.class)) {
            if (title.getText().toString().equals("Mail")) {
                ((View) title.getParent()).performClick();
            }
        }
        picker.findViewById(R.id.dagviewpager_test_reset).performClick();
        assertTrue("Done closes the picker", picker.isFinishing());
        // Delivers the picker's result under the original request intent, as the system would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        List<App> hidden = SettingData.getHideApps(context);
        // Exactly one app is stored, keyed by package name, and the screen then lists it by its
        // label.
        assertEquals(1, hidden.size());
        assertEquals("com.example.mail", hidden.get(0).getPackageName());
        assertTrue(textsOf(screen.getWindow().getDecorView()).contains("Mail"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the crop is drawn
    public void framePhotoIsCroppedThroughItsMask() throws Exception {
        // The photo is 100 by 100 and all red, so any red in the output came from it.
        File photo = png(new File(context.getCacheDir(), "photo.png"), solid(100, Color.RED));
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, new Intent(context,
                FrameEditActivity.class).putExtra("widget_id", 5)).setup().get();
        View styles = editor.getBinding().itemList;
        ImageView framed = editor.getWidget().singleImage;
        // Polls up to 250 times at 20 ms, about five seconds, until the framed image gets a click
        // listener. Each round lays out the style list at 720 by 240 so its rows exist, and clicks
        // Round only while no frame path is set.
        for (int i = 0; i < 250 && !framed.hasOnClickListeners(); i++) {
            Thread.sleep(20);  // the bundled config is read, and the frame unpacked, off the main thread
            shadowOf(Looper.getMainLooper()).idle();
            styles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
            styles.layout(0, 0, 720, 240);
            for (TextView name : viewsOf(styles, TextView.class)) {
                if (name.getText().toString().equals("Round") && editor.getWidget().framePath == null) {
                    ((View) name.getParent()).performClick();  // the frame with a round window
                }
            }
        }

        // Tapping the image asks for a photo. The answer carries the red file, and the editor then
        // starts the cropper, whose intent is taken next.
        framed.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        NewCropPhotoActivity cropper = Robolectric.buildActivity(NewCropPhotoActivity.class, crop).setup().get();
        cropper.findViewById(R.id.crop_done).performClick();
        // The cropper's result code and intent go back to the editor under the crop request.
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // Reads the bitmap the ImageView actually shows, so the two pixel checks cover the crop,
        // the mask and the binding together.
        Bitmap shown = ((BitmapDrawable) framed.getDrawable()).getBitmap();
        assertEquals("the photo shows through the frame's window", Color.RED, shown.getPixel(150, 150));
        assertEquals("the round frame covers the corner", 0xFF1E88E5, shown.getPixel(45, 45));
    }

    @Test
    public void wallpaperIsSetFromTheMineTab() throws Exception {
        // A 16 by 16 red picture in the cache, returned later as the picked file.
        File picked = png(new File(context.getCacheDir(), "sunset.png"), solid(16, Color.RED));
        MineTabActivity mine = Robolectric.setupActivity(MineTabActivity.class);
        View list = mine.wallpaperView.binding.recyclerView;
        // The recycler view is measured and laid out by hand at 720 by 1280 so that its item views
        // exist before their labels are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (TextView label : viewsOf(list, TextView.class)) {
            if (label.getText().toString().equals(context.getString(R.string.wallpaper_local))) {
                ((View) label.getParent()).performClick();  // a picture of the user's own
            }
        }
        Intent pick = shadowOf(mine).getNextStartedActivityForResult().intent;
        // Answers the pick with the file's uri. The tab then starts the set screen, whose intent
        // is taken next.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent set = shadowOf(mine).getNextStartedActivityForResult().intent;
        WallpaperSetActivity setter = Robolectric.buildActivity(WallpaperSetActivity.class, set).setup().get();
        assertTrue("the screen shows the picture", setter.imageView.getDrawable() != null);
        setter.findViewById(R.id.set_btn).performClick();
        // Polls up to 250 times at 20 ms until applied is set, idling the main looper each round.
        for (int i = 0; i < 250 && !setter.applied; i++) {  // set away from the main thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(setter.applied);
        // The shadow WallpaperManager holds a system bitmap only after one has been set.
        assertTrue(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    @Test
    public void eachSearchStyleTileStoresItsStyle() {
        for (int tile : new int[] {R.id.style1, R.id.style2}) {
            // Each tile's resource id is also passed as the widget id, so the two screens store
            // their styles under different keys.
            Intent pick = new Intent(context, SelectSearchStyleActivity.class).putExtra("appWidgetId", tile);
            Robolectric.buildActivity(SelectSearchStyleActivity.class, pick).setup().get().findViewById(tile).performClick();
        }
        SharedPreferences styles = context.getSharedPreferences("search_widget_pref", Context.MODE_PRIVATE);
        // The keys are the widget ids written as decimal strings.
        assertEquals("enhanced_style", styles.getString("" + R.id.style1, null));
        assertEquals("google_style", styles.getString("" + R.id.style2, null));
    }

    @Test
    public void screensAreOpaqueAndShowWords() throws Exception {
        // Seventeen screens, each started from a plain intent with no extras.
        List<Class<? extends Activity>> screens = Arrays.asList(AppChooserActivity.class, ChoseAppsActivity.class,
                ClockSettingActivity.class, SidebarEditActivity.class, NotificationToolbarMoreActivity.class,
                PrimeActivityShow.class, PrimeSubsectionActivity.class, SelectSearchStyleActivity.class,
                HideAppsShowActivity.class, FontPreviewActivity.class, WidgetPreviewActivity.class,
                ThemeDownloadActivity.class, WallpaperCropperActivity.class, ThemeTabActivity.class,
                NewThemeTabActivity.class, WallpaperTabActivity.class, ThemeSearchMainActivity.class);
        for (Class<? extends Activity> type : screens) {
            Activity screen = Robolectric.buildActivity(type, new Intent(context, type)).setup().get();
            Drawable background = screen.getWindow().getDecorView().getBackground();
            // A null background or any opacity other than OPAQUE fails, with the screen's simple
            // name as the message.
            assertTrue(type.getSimpleName(), background != null && background.getOpacity() == PixelFormat.OPAQUE);
        }
        ((ViewGroup) Robolectric.setupActivity(ThemeTabActivity.class).findViewById(android.R.id.content)).getChildAt(0).performClick();
        View sort = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Counts exact matches of Choose among all the dialog's texts, so a title shown twice
        // fails.
        assertEquals("the sort dialog's title, once", 1, Collections.frequency(textsOf(sort), "Choose"));

        View clock = Robolectric.setupActivity(ClockSettingActivity.class).getWindow().getDecorView();
        // Each of these labels must appear somewhere in the screen's view tree, in any order.
        assertTrue(textsOf(clock).containsAll(Arrays.asList("Default", "Digital", "Analog")));
        View sidebar = Robolectric.setupActivity(SidebarEditActivity.class).getWindow().getDecorView();
        assertTrue(textsOf(sidebar).containsAll(Arrays.asList("Search", "Weather", "Apps")));
        LauncherSetting setting = Robolectric.setupActivity(LauncherSetting.class);
        // The app library preference takes its title from the string resource.
        assertEquals(context.getString(R.string.pref_app_library), setting.findPreference("app_library").getTitle());
    }
}
