/*
 * Robolectric tests, run with native graphics so that drawing yields real pixels. They cover icon
 * decorations, the parsing of icon backs, the page transition while pages move, a cancelled page
 * drag, and the teaching view started from the settings user guide. Time is driven by wait(),
 * which advances the main looper's clock. screen() draws the launcher's window into a bitmap whose
 * pixels the decoration test reads. addSecondPage gives the workspace a page to scroll to before a
 * touch sequence is sent.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import unnamed.IconOptionParser;
import unnamed.PreferenceStore;

/** The launcher's icon decorations, page transition and teaching view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
        installApp(context, "com.example.mail", "Mail", false);
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    /**
     * Inserts new screens with ids counting up from 100 until the workspace has two pages, then
     * advances 16 ms of main-looper time.
     */
    private static void addSecondPage(Workspace workspace) {
        while (workspace.getChildCount() < 2) {
            workspace.insertNewScreen(100 + workspace.getChildCount());
        }
        wait(16);
    }

    private static void wait(int ms) {
        // Runs the main-looper tasks that fall due within the next ms milliseconds of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The launcher's screen as drawn now. */
    private static Bitmap screen(Launcher launcher) {
        View decor = launcher.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so a zero width or height here makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void thePickedDecorationIsDrawnOnTheIconsAtTheSizeAndPlaceTheUserSets() throws Exception {
        Launcher launcher = startLauncher(context).get();
        File image = new File(context.getFilesDir(), "decoration.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IconMarkBean bean = new IconMarkBean();
        bean.data.add(image.getPath());
        IconDecOption offered = new IconDecOption("offered", bean);
        IconDecOption picked = new IconDecOption("picked", bean);
        // Both options share the bean that holds the red PNG's path; only this one gets index 0
        // and a decScale of 0.25.
        picked.index = 0;
        picked.decScale = 0.25f;
        // The icon theme's provider answers with its decorations, one of them picked.
        launcher.mIconDecorations.listener.onResults(Arrays.asList(offered, picked));
        // Advances 16 ms before the screen is drawn.
        wait(16);
        BubbleTextView mail = (BubbleTextView) viewLabelled(launcher, "Mail");
        // The top compound drawable is the icon, and its bounds width gives the icon size in
        // pixels.
        int size = mail.getCompoundDrawables()[1].getBounds().width();
        int[] place = new int[2];
        mail.getLocationInWindow(place);
        // x is the view's horizontal centre, and y is the centre of the icon below the top
        // padding.
        int x = place[0] + mail.getWidth() / 2, y = place[1] + mail.getPaddingTop() + size / 2;
        Bitmap drawn = screen(launcher);
        assertEquals(Color.RED, drawn.getPixel(x, y));
        // Worked through: at scale 0.25, a 100-pixel icon carries a decoration about 25 pixels
        // wide on its centre, so the centre is red and the point 30 pixels to the right is not.
        assertNotEquals(Color.RED, drawn.getPixel(x + size * 3 / 10, y));

        // An X offset of 0.3 shifts the decoration by about 0.3 of the icon size: for the
        // 100-pixel icon it leaves the centre and covers the point 30 pixels right.
        launcher.mIconDecorations.adjustListener.setOffsetX(0.3f);
        wait(16);
        drawn = screen(launcher);
        assertNotEquals(Color.RED, drawn.getPixel(x, y));
        assertEquals(Color.RED, drawn.getPixel(x + size * 3 / 10, y));
    }

    @Test
    public void anIconBackWhoseResourceCannotBeReadIsLeftOut() {
        // Each entry names an icon back and holds its resource as a string; the second entry's
        // resource does not parse.
        String good = "{\"iconback_name\":\"plate\",\"icon_back_res\":\"{}\"}";
        String bad = "{\"iconback_name\":\"torn\",\"icon_back_res\":\"{data:\"}";
        // The bad entry is dropped and the good one kept.
        assertEquals(1, IconOptionParser.parseIconBacks("[" + good + "," + bad + "]").size());
        // On its own, the bad entry yields an empty list.
        assertEquals(0, IconOptionParser.parseIconBacks(bad).size());
    }

    @Test
    public void thePageTransitionPickedInTheSettingsTurnsThePagesWhileTheyMove() throws Exception {
        ActivityController<Launcher> controller = startLauncher(context);
        // The first start's default settings are stored before the user picks the transition.
        PreferenceStore.getInstance(context).commit(PreferenceStore.getPrefsName(context));
        // The settings open at the desktop section through extra_goto_key, where the transition
        // preference is set to tablet.
        LauncherSetting settings = Robolectric.buildActivity(LauncherSetting.class,
                new Intent(context, LauncherSetting.class).putExtra("extra_goto_key", "desktop")).setup().get();
        ((IconListPreference) settings.findPreference("pref_desktop_transition_effect")).setValue("tablet");
        settings.finish();
        // Pausing and resuming the launcher has it take up the new transition.
        Launcher launcher = controller.pause().resume().get();
        Workspace workspace = launcher.mWorkspace;
        addSecondPage(workspace);
        int width = workspace.getWidth();
        CellLayout second = (CellLayout) workspace.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        // Down at 90% of the width, then moves to 80% and 40%, 10 ms apart at y 100: a leftward
        // swipe of half the page width.
        float[] xs = {width * 0.9f, width * 0.8f, width * 0.4f};
        for (int i = 0; i < xs.length; i++) {
            workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, xs[i], 100, 0));
        }
        // Mid-drag, the workspace has scrolled and the second page is both turned about Y and
        // showing its background.
        assertTrue(workspace.getScrollX() > 0);
        assertNotEquals(0f, second.getRotationY());
        assertTrue(second.getBackground().getAlpha() > 0);

        // Lifting at 40% and waiting 1 s lets the scroll come to rest.
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, xs[2], 100, 0));
        wait(1000);
        assertEquals(1, workspace.getCurrentPage());
        // Resting on page 1, the scroll equals one page width, and the turn and the background
        // alpha are back at zero.
        assertEquals(width, workspace.getScrollX());
        assertEquals(0f, second.getRotationY(), 0f);
        assertEquals(0, second.getBackground().getAlpha());
    }

    @Test
    public void aDragThatTheSystemCancelsSnapsBackToItsPage() throws Exception {
        Workspace workspace = startLauncher(context).get().mWorkspace;
        addSecondPage(workspace);
        int width = workspace.getWidth();
        long t = SystemClock.uptimeMillis();
        // The same swipe, but its last event, at 40%, is ACTION_CANCEL instead of ACTION_UP.
        float[] xs = {width * 0.9f, width * 0.8f, width * 0.4f, width * 0.4f};
        for (int i = 0; i < xs.length; i++) {
            workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN
                    : i < 3 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_CANCEL, xs[i], 100, 0));
        }
        wait(1000);
        // The lifted swipe in the transition test lands on page 1, but this cancelled one returns
        // to page 0.
        assertEquals(0, workspace.getCurrentPage());
        assertEquals(0, workspace.getScrollX());
    }

    @Test
    public void theSettingsUserGuideShowsTheTeachingViewWhichShowsTheOverviewAfterItsPinchGuide() throws Exception {
        ActivityController<Launcher> controller = startLauncher(context);
        LauncherSetting settings = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        // Opens the about screen, where the user guide preference is found.
        settings.onPreferenceTreeClick(settings.getPreferenceScreen(), settings.findPreference("about"));
        Preference guide = settings.findPreference("pref_user_guide");
        // Calls the guide's click listener directly, after which the settings screen is finishing.
        guide.getOnPreferenceClickListener().onPreferenceClick(guide);
        assertTrue(settings.isFinishing());
        Launcher launcher = controller.pause().resume().get();
        DragLayer dragLayer = launcher.getDragLayer();
        // After resume, the teaching view is read as the drag layer's last child.
        TeachingView teaching = (TeachingView) dragLayer.getChildAt(dragLayer.getChildCount() - 1);
        // 3 x 1500 + 100 = 4600 ms of main-looper time passes before guideFinished is expected.
        wait(3 * 1500 + 100);
        assertTrue(teaching.guideFinished);
        // Waits in 100 ms steps, at most 2 s, while the guide hand stays visible.
        for (int i = 0; i < 20 && teaching.guideHand.getVisibility() == View.VISIBLE; i++) {
            wait(100);  // the pinch
        }
        wait(400);  // the zoom out
        assertEquals(View.GONE, teaching.guideHand.getVisibility());
        assertEquals(View.GONE, teaching.guideIcon.getVisibility());
        // The guide leaves the workspace at OVERVIEW_SCALE.
        assertEquals(Workspace.OVERVIEW_SCALE, launcher.mWorkspace.getScaleX(), 0.001f);
        wait(2500);
        // After 2.5 s more the workspace is back at full scale.
        assertEquals(1f, launcher.mWorkspace.getScaleX(), 0.001f);
    }
}
