/*
 * Tests the first-run theme guide, from the launcher's first start to the applied pick. openGuide
 * takes the intent the launcher starts, builds the guide from it and waits for the bundled themes
 * to be copied. pickAndGo taps a list row and then the go button. The tests check the stored
 * theme, the wallpaper's pixels, the copied files, the killed process and a second start with no
 * guide. They also check that go does nothing before loading and that a theme whose folder cannot
 * be made is still applied. Native graphics mode makes bitmap pixels real, so the wallpaper colour
 * can be read.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.awaitBackgroundTasks;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.guide.QuickSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import unnamed.BackgroundTaskRunner;

/** The first-run guide: the launcher opens it until a theme is picked; the pick is applied. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunGuideTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void setUp() {
        // Recorded kills are cleared because one test waits for the process to be killed, and an
        // earlier kill would end that wait at once.
        LauncherTestSupport.resetProcessState();
        ShadowProcess.clearKilledProcesses();
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        // Drains pending background work so it cannot spill into the next test.
        settle();
    }

    /** The guide the launcher opens on its first start, with its bundled themes copied. */
    private QuickSettingActivity openGuide() throws InterruptedException {
        // On a first start the launcher must start the guide. Its intent is reused to build the
        // activity.
        Intent guide = shadowOf(startLauncher(context).get()).getNextStartedActivity();
        assertEquals(QuickSettingActivity.class.getName(), guide.getComponent().getClassName());
        QuickSettingActivity activity = Robolectric.buildActivity(QuickSettingActivity.class, guide).setup().get();
        // Waits for the theme copy so the list rows and theme files exist before a pick.
        awaitBackgroundTasks();
        return activity;
    }

    /** Taps the theme of the list at position, then the guide's go button. */
    private static void pickAndGo(QuickSettingActivity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.select_rv);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so an
        // unshown position fails here with a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        activity.findViewById(R.id.theme_select_goto).performClick();
        settle();
    }

    @Test
    public void aPickedThemeIsStoredWithItsWallpaperAndTheLauncherStartsAgainWithoutTheGuide() throws Exception {
        QuickSettingActivity activity = openGuide();
        pickAndGo(activity, 1);  // "Black color"
        // The guide ends the process once the desktop is ready, after a wait off the main thread.
        for (int i = 0; i < 500 && !ShadowProcess.wasKilled(android.os.Process.myPid()); i++) {
            Thread.sleep(10);
            // Polls up to 500 × 10 ms = 5 s, idling the main looper each time so work posted there
            // runs.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The package is the theme prefix plus the display name, with its space kept.
        assertEquals("com.welrovan.theme.Black color", prefs.getString("pref_theme_package_name", null));
        assertEquals("Black color", prefs.getString("pref_theme_file_name", null));
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF212121, wallpaper.getPixel(1, 1));  // drawable/black
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The copied folder's name drops the space: "Black color" becomes "Blackcolor".
        assertTrue(new File(context.getFilesDir(), "theme/Blackcolor/wallpaper.jpg").isFile());

        // the next start: the launcher, with no guide over it
        assertNull(shadowOf(startLauncher(context).get()).getNextStartedActivity());
    }

    @Test
    public void theGoButtonDoesNothingBeforeTheThemesAreLoaded() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // The latch blocks the background runner until countDown, so the guide's theme copy has
        // not run when go is tapped.
        BackgroundTaskRunner.execute(() -> {  // the themes' copy waits behind this
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Intent guide = shadowOf(startLauncher(context).get()).getNextStartedActivity();
        QuickSettingActivity activity = Robolectric.buildActivity(QuickSettingActivity.class, guide).setup().get();
        // Go is tapped before loading: nothing must be stored and the progress view must stay
        // gone.
        activity.findViewById(R.id.theme_select_goto).performClick();
        settle();
        // The hold is released only after the early tap has been handled.
        hold.countDown();

        assertFalse(prefs.contains("pref_theme_package_name"));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // Once the copy completes, the same screen works: row 0 is Transparent.
        awaitBackgroundTasks();
        pickAndGo(activity, 0);
        assertEquals("com.welrovan.theme.Transparent", prefs.getString("pref_theme_package_name", null));
    }

    @Test
    public void aThemeWhoseFilesCanNotBeCopiedIsStillOfferedAndApplied() throws Exception {
        File theme = new File(context.getFilesDir(), "theme");
        theme.mkdirs();
        assertTrue(new File(theme, "Transparent").createNewFile());  // a file where its folder goes
        QuickSettingActivity activity = openGuide();
        // The copy carries on past the theme that failed.
        assertTrue(new File(theme, "Neon/wallpaper.jpg").isFile());  // the others are copied

        // The theme whose copy failed is still applied, and a wallpaper is still set.
        pickAndGo(activity, 0);
        assertEquals("com.welrovan.theme.Transparent", prefs.getString("pref_theme_package_name", null));
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
