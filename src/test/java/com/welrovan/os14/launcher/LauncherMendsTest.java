/*
 * Robolectric tests of launcher features reached through broadcasts to the launcher's own package,
 * through its settings and picker activities, and through the folders it opens. setUp resets
 * process state and installs Mail, Maps and Music. send() limits a broadcast to the launcher
 * package and calls settle() before the test reads the result. Several tests read the outcome from
 * a fresh activity or a fresh launcher start, so they check what was stored and not only what was
 * on screen.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.clickPreference;
import static com.welrovan.os14.launcher.LauncherTestSupport.findText;
import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.listIn;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrovan.os14.launcher.data.DrawerResortManager;
import com.welrovan.os14.launcher.hide.ABCChoseNotificationAppActivity;
import com.welrovan.os14.launcher.notificationbadge.DefaultBadgeAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher's own jobs: folders, relabelled apps, icon edits, drawer folders, the badge app
 * picker and the folder grid.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherMendsTest {
    /**
     * The launcher's package name, used both to limit broadcasts and as the prefix of its custom
     * action names.
     */
    private static final String PACKAGE = "com.welrovan.os14.launcher";
    private final Context context = RuntimeEnvironment.getApplication();
    private ComponentName mail;
    private ComponentName maps;

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
        mail = installApp(context, "com.example.mail", "Mail", false);
        maps = installApp(context, "com.example.maps", "Maps", false);
        installApp(context, "com.android.music", "Music", true);
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    private void send(Intent intent) throws InterruptedException {
        // setPackage limits delivery to receivers in the launcher package.
        context.sendBroadcast(intent.setPackage(PACKAGE));
        settle();
    }

    @Test
    public void positionedAppBouncesOnTheIconShownInItsOpenFolder() throws Exception {
        Launcher launcher = startLauncher(context).get();
        ShadowChoreographer.setPaused(true);  // frames run as the clock advances, so the bounce can be seen
        // The componentName extra names the Music app as the one to position.
        context.sendBroadcast(new Intent(PACKAGE + ".ACTION_PISITIONING").setPackage(PACKAGE)
                .putExtra("componentName", new ComponentName("com.android.music", "com.android.music.MainActivity")));
        float largest = 0f;  // the pulse, the folder opening, then the bounce
        // Sixty steps of 25 ms advance the paused clock by 1.5 s, sampling the scale of the open
        // folder's first child after each step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Folder open = launcher.getOpenFolder();
            if (open != null) {
                // Only the largest scale is kept, so a bounce that peaks above 1.2 in any sampled
                // frame passes.
                largest = Math.max(largest, open.mContent.getChildAt(0).getScaleX());
            }
        }
        assertTrue("the icon on screen bounces", largest > 1.2f);
    }

    @Test
    public void relabelledAppKeepsItsLabelAfterARestart() throws Exception {
        startLauncher(context).get();
        // Installing the package again under the label Post, followed by PACKAGE_CHANGED, relabels
        // the app.
        installApp(context, "com.example.mail", "Post", false);
        send(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.mail")));

        // The second start follows a process reset, and Post must still be shown after it.
        LauncherTestSupport.resetProcessState();
        Launcher next = startLauncher(context).get();
        assertNotNull(viewLabelled(next, "Post"));
        assertNull(viewLabelled(next, "Mail"));
    }

    @Test
    public void iconEditShowsWithoutARestart() throws Exception {
        Launcher launcher = startLauncher(context).get();
        ItemInfo mailItem = (ItemInfo) viewLabelled(launcher, "Mail").getTag();
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The broadcast carries the item's database id, a new title and an 8x8 red bitmap.
        send(new Intent("_editinfo_action").putExtra("icon_id", mailItem.id)
                .putExtra("icon_title", "Letters").putExtra("icon_bitmap", picture));
        // Main-thread work posted with a delay of up to 300 ms runs before settle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        View edited = viewLabelled(launcher, "Letters");
        assertNotNull(edited);
        // The relabelled view must be the same item, matched by id.
        assertEquals(mailItem.id, ((ItemInfo) edited.getTag()).id);
    }

    @Test
    public void drawerFolderHoldsItsApps() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // Asks for a drawer folder titled Work that holds Mail and Maps, passed as a parcelable
        // list of components.
        send(new Intent(PACKAGE + ".ACTION_DRAWER_ADD_FOLDER_EVENT").putExtra("intent_key_title", "Work")
                .putParcelableArrayListExtra("intent_key_apps", new ArrayList<>(Arrays.asList(mail, maps))));
        // Child 0 of the apps view is read as the first drawer page, and every non-folder icon on
        // it is cast to BubbleTextView.
        ViewGroup pages = (ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0);
        FolderIcon work = null;
        ArrayList<CharSequence> apps = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View icon = pages.getChildAt(i);
            if (icon instanceof FolderIcon) {
                work = (FolderIcon) icon;
            } else {
                apps.add(((BubbleTextView) icon).getText().toString());
            }
        }
        assertEquals("Work", work.getText().toString());
        assertEquals(2, work.mInfo.contents.size());
        // Mail and Maps must appear only inside the folder, not also as loose icons on the page.
        assertTrue("the folder's apps stand only in it", !apps.contains("Mail") && !apps.contains("Maps"));

        work.performClick();
        // The open folder shows the same FolderInfo the icon holds, with both apps as children.
        assertSame(work.mInfo, launcher.getOpenFolder().mInfo);
        assertEquals(2, launcher.getOpenFolder().mContent.getChildCount());
    }

    @Test
    public void theDrawerShowsTheAppsTheUserSortedFirstInTheirOrder() throws Exception {
        Launcher launcher = startLauncher(context).get();
        DrawerResortManager.SortApps first = new DrawerResortManager.SortApps();
        first.sComponentName = maps.flattenToString();
        // Maps gets rank 1 in the user's sort list, and refreshAppsViewAfterChangeSort rebuilds
        // the drawer from that list.
        DrawerResortManager.getInstance(context).insert(first, 1);
        launcher.mAppsCustomizeContent.refreshAppsViewAfterChangeSort();
        ArrayList<String> apps = new ArrayList<>();
        ViewGroup pages = (ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Folder icons are skipped so that only app labels are compared.
            if (!(pages.getChildAt(i) instanceof FolderIcon)) {
                apps.add(((BubbleTextView) pages.getChildAt(i)).getText().toString());
            }
        }
        assertEquals("Maps", apps.get(0));
        assertTrue(apps.contains("Mail"));
    }

    @Test
    public void notificationAppPickedIsShownWhenItsScreenOpensAgain() throws Exception {
        startLauncher(context);
        DefaultBadgeAppsActivity badges = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup().get();
        listIn(badges.getWindow().getDecorView()).performItemClick(null, 0, 0);  // Missed calls
        // The picker activity is built with the same intent that the list click started.
        Intent pick = shadowOf(badges).getNextStartedActivity();
        ABCChoseNotificationAppActivity picker =
                Robolectric.buildActivity(ABCChoseNotificationAppActivity.class, pick).setup().get();
        ((View) findText(picker.getWindow().getDecorView(), "Mail").getParent()).performClick();
        // Idles the main looper so the click's selection is applied before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.ok_btn).performClick();

        // A new instance must show the pick as the first preference's summary.
        DefaultBadgeAppsActivity again = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup().get();
        assertEquals("Mail", again.getPreferenceScreen().getPreference(0).getSummary());
    }

    @Test
    public void folderGridPickedReadsBackAsPicked() throws Exception {
        ActivityController<Launcher> home = startLauncher(context);
        Launcher launcher = home.get();
        FolderInfo ten = new FolderInfo();
        // Ten Mail shortcuts, one more than a 3 x 3 page holds, which the final check relies on.
        for (int i = 0; i < 10; i++) {
            ten.add(new ShortcutInfo(mail, Launcher.iconCacheOf(launcher)));
        }
        FolderIcon folder = new FolderIcon(launcher, ten, Launcher.iconCacheOf(launcher));
        launcher.openFolder(folder);  // opened once in the first grid, 3 x 3
        shadowOf(Looper.getMainLooper()).idle();
        launcher.closeFolder();
        home.pause().stop();
        // Settings open while the launcher is stopped; clicking the folder entry and then the grid
        // size preference brings up the grid list in a dialog.
        PreferenceActivity settings = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        clickPreference(settings, "folder");
        clickPreference(settings, "pref_max_folder_grid_size");
        ListView grids = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Entry 1's text is kept to compare with the summary and with the rows x columns that the
        // next DeviceProfile reports.
        String picked = grids.getItemAtPosition(1).toString();
        grids.performItemClick(null, 1, 1);

        PreferenceActivity again = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        clickPreference(again, "folder");
        assertEquals(picked, again.findPreference("pref_max_folder_grid_size").getSummary());
        DeviceProfile nextStart = new DeviceProfile(context);
        assertEquals(picked, nextStart.folderNumRows + " x " + nextStart.folderNumColumns);

        // After the restart, the same folder is reopened so its ten apps are laid out in the
        // picked grid.
        home.restart().resume();
        launcher.openFolder(folder);
        shadowOf(Looper.getMainLooper()).idle();
        FolderPagedView apps = launcher.getOpenFolder().mContent;
        // With 4 x 3 = 12 cells the tenth icon, child 9, fits on the first page, so its right edge
        // lies within the page width; a 3 x 3 page has only 9 cells.
        assertTrue("a 4 x 3 page holds the ten apps", apps.getChildAt(9).getRight() <= apps.getWidth());
    }
}
