/*
 * Robolectric tests of the launcher's home screen. Each test resets process state and installs
 * Mail, Maps, a Phone app with an ACTION_DIAL filter and a Music app installed with installApp's
 * flag set, then starts the launcher through LauncherTestSupport. The tests then check its views,
 * its favorites and workspaceScreens tables and its preferences. Views are matched to database
 * rows through the ItemInfo each view carries as its tag. rowCount and shortcutRow read and write
 * the favorites table directly, so a test can stage rows between two launcher starts. settle() is
 * called after each asynchronous change and again after each test.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.itemViews;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.customization.picker.data.config.WidgetType;
import com.welrovan.os14.launcher.compat.UserHandleCompat;
import com.welrovan.os14.launcher.hide.HideAppsShowActivity;
import com.welrovan.os14.launcher.util.ComponentKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LauncherHomeScreenTest {
    /**
     * The workspace screens table of the launcher's provider; a test adds the notify=false query
     * parameter when a write must reach no observer.
     */
    private static final Uri SCREENS = Uri.parse("content://com.welrovan.os14.launcher.settings/workspaceScreens");
    private final Context context = RuntimeEnvironment.getApplication();
    private ContentResolver cr;
    /**
     * Component of the Mail app installed in setUp, used to build rows and to find Mail's entry in
     * the model.
     */
    private ComponentName mail;

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
        cr = context.getContentResolver();
        mail = installApp(context, "com.example.mail", "Mail", false);
        installApp(context, "com.example.maps", "Maps", false);
        // Phone gets an ACTION_DIAL intent filter; the first-start test expects it in container
        // -101, the dock, placed there by the default layout.
        installApp(context, "com.example.phone", "Phone", false, new IntentFilter(Intent.ACTION_DIAL));
        // Music, installed with the flag set to true, is what the tests find inside the System
        // folder.
        installApp(context, "com.android.music", "Music", true);
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        // Each test ends with one more settle() call, the same step the tests use after every
        // change they make.
        settle();
    }

    /**
     * A view whose tag is not an ItemInfo makes this cast throw ClassCastException, so callers
     * pass only launcher item views.
     */
    private static ItemInfo tagOf(View view) {
        return (ItemInfo) view.getTag();
    }

    /** The last folder icon of the desktop pages and the dock, or null. */
    private static FolderIcon folderIcon(Launcher launcher) {
        FolderIcon folder = null;
        for (View view : itemViews(launcher)) {
            if (view instanceof FolderIcon) {
                folder = (FolderIcon) view;
            }
        }
        return folder;
    }

    /**
     * Counts favorites rows that match a SQL selection, filling its ? placeholders from args;
     * try-with-resources closes the cursor.
     */
    private long rowCount(String selection, String... args) {
        try (Cursor c = cr.query(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, null, selection, args, null)) {
            return c.getCount();
        }
    }

    /**
     * Builds a 1x1 favorites row for the component at (x, y) on the given screen in container
     * -100, with itemType 0 and the package name as title; the caller picks the _id.
     */
    private ContentValues shortcutRow(long id, ComponentName component, long screen, int x, int y) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("itemType", 0);
        values.put("container", -100);
        values.put("screen", screen);
        values.put("cellX", x);
        values.put("cellY", y);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("title", component.getPackageName());
        // The intent is stored as its toUri(0) string, and this is the text the tests' LIKE
        // '%package%' selections match against.
        values.put("intent", AppInfo.makeLaunchIntent(component).toUri(0));
        return values;
    }

    /**
     * After the first start, Mail is in container -100, Phone is in the dock and the last folder
     * is System with Music as its first entry. Mail's cell also matches its row, two boolean
     * defaults are true and EMPTY_DATABASE_CREATED is gone.
     */
    @Test
    public void firstStartShowsTheAppsTheDockAndTheSystemFolder() throws Exception {
        Launcher launcher = startLauncher(context).get();

        View mailIcon = viewLabelled(launcher, "Mail");
        assertNotNull(mailIcon);
        assertEquals(-100, tagOf(mailIcon).container);
        assertNotNull(viewLabelled(launcher, "Maps"));
        View phone = viewLabelled(launcher, "Phone");
        assertEquals("the dialer from the default layout stands in the dock", -101, tagOf(phone).container);
        FolderIcon system = folderIcon(launcher);
        assertEquals("System", system.getText().toString());
        assertEquals("com.android.music", system.mInfo.contents.get(0).componentName.getPackageName());
        // The cells come from the database rows.
        try (Cursor c = cr.query(LauncherSettings$Favorites.getContentUri(tagOf(mailIcon).id), null, null, null, null)) {
            // The row URI built from Mail's id returns its row, whose cellX and cellY must equal
            // those on the view's tag.
            assertTrue(c.moveToFirst());
            assertEquals(tagOf(mailIcon).cellX, c.getInt(c.getColumnIndexOrThrow("cellX")));
            assertEquals(tagOf(mailIcon).cellY, c.getInt(c.getColumnIndexOrThrow("cellY")));
        }
        // Default preferences: the model's asset and the resource defaults; the first-run flag is spent.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_enable_quick_A_Z_bar", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_add_new_apps_icon_to_desktop", false));
        // The test requires the key to be absent, not merely false.
        assertFalse(context.getSharedPreferences(Launcher.PREFS, 0).contains("EMPTY_DATABASE_CREATED"));
    }

    /** Hides the apps of the JSON list as the hidden-apps screen stores its picker's result. */
    private void pickHiddenApps(String json) {
        HideAppsShowActivity screen = Robolectric.buildActivity(HideAppsShowActivity.class).setup().get();
        // Taps the "Choose apps to hide" entry, which starts another activity for a result.
        LauncherTestSupport.findText(screen.getWindow().getDecorView(), "Choose apps to hide").performClick();
        // Feeds the started activity's own intent back with RESULT_OK and the JSON under
        // intent_key_apps, which plays the answer of the activity the screen started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_key_apps", json));
    }

    @Test
    public void aHiddenAppLeavesTheDesktopAndItsFolderAndComesBackWhereItWas() throws Exception {
        ActivityController<Launcher> running = startLauncher(context);  // paused under the hidden-apps screen, as on a phone
        Launcher launcher = running.get();
        ItemInfo mailPlace = tagOf(viewLabelled(launcher, "Mail"));
        // The launcher is stopped before the move and the hiding, and restart().resume() below has
        // it show the result.
        running.pause().stop();
        DeviceProfile profile = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile();
        mailPlace.cellX = (int) profile.numColumns - 1;  // Mail moved to the second row's end, past free cells
        mailPlace.cellY = 1;
        // Writes the moved cell to Mail's favorites row; the final assertion expects Mail back on
        // exactly this screen and cell.
        LauncherModel.moveItemInDatabase(context, mailPlace, -100, mailPlace.screenId, mailPlace.cellX, mailPlace.cellY);
        // Hides two apps at once: Mail on the desktop and Music inside the System folder.
        pickHiddenApps("[{\"componentName\":\"com.example.mail/com.example.mail.MainActivity\"},"
                + "{\"componentName\":\"com.android.music/com.android.music.MainActivity\"}]");
        running.restart().resume();
        settle();
        assertNull(viewLabelled(launcher, "Mail"));
        assertTrue("the system folder holds no music", folderIcon(launcher).mInfo.contents.isEmpty());
        // Neither app keeps any favorites row while hidden, so the place Mail returns to must come
        // from somewhere other than its own row.
        assertEquals(0, rowCount("intent LIKE ? OR intent LIKE ?", "%com.example.mail%", "%com.android.music%"));

        running.pause().stop();
        // An empty JSON list clears the hidden set, so both apps come back.
        pickHiddenApps("[]");
        settle();
        running.restart().resume();
        settle();
        assertEquals("com.android.music", folderIcon(launcher).mInfo.contents.get(0).componentName.getPackageName());
        ItemInfo mailBack = tagOf(viewLabelled(launcher, "Mail"));
        // Screen, column and row are compared as one array, so a failure shows all three values.
        assertArrayEquals(new long[]{mailPlace.screenId, mailPlace.cellX, mailPlace.cellY},
                new long[]{mailBack.screenId, mailBack.cellX, mailBack.cellY});
    }

    @Test
    public void providerServesBothTablesAndALaterStartReadsWhatAnEarlierWrote() throws Exception {
        startLauncher(context).get().finish();
        // Clears the notifications the launcher start produced, so the checks below see only this
        // test's writes.
        shadowOf(cr).getNotifiedUris().clear();
        // Insert returns a row URI whose second path segment is the _id given in the values, 500.
        Uri inserted = cr.insert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, shortcutRow(500, mail, 7, 1, 2));
        assertEquals(500, Long.parseLong(inserted.getPathSegments().get(1)));
        ContentValues[] bulk = {shortcutRow(501, mail, 8, 0, 0), shortcutRow(502, mail, 8, 1, 0)};
        assertEquals(2, cr.bulkInsert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, bulk));
        ContentValues move = new ContentValues();
        move.put("cellY", 3);
        // Update by selection returns the number of rows changed: one, row 500 moved to cellY 3.
        assertEquals(1, cr.update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, move, "_id = ?", new String[]{"500"}));
        // Both bulk rows lie on screen 8, so deleting by screen removes 2.
        assertEquals(2, cr.delete(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, "screen = ?", new String[]{"8"}));
        ContentValues screen = new ContentValues();
        screen.put("_id", 7);
        screen.put("screenRank", 9);
        // Writes through the notify=false screens URI and the no-notification favorites URI above
        // must leave getNotifiedUris empty.
        assertNotNull(cr.insert(SCREENS.buildUpon().appendQueryParameter("notify", "false").build(), screen));
        assertTrue("notify=false writes tell no observer", shadowOf(cr).getNotifiedUris().isEmpty());
        // Deleting through row 500's own URI is a notifying write, after which the list is no
        // longer empty.
        assertEquals(1, cr.delete(LauncherSettings$Favorites.getContentUri(500), null, null));
        assertFalse("a notifying write tells observers", shadowOf(cr).getNotifiedUris().isEmpty());
        // Row 500 was deleted above, taking the cellY 3 update with it; it is written again at
        // cellY 3 for the next start to read.
        cr.insert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, shortcutRow(500, mail, 7, 1, 3));

        // A fresh launcher start must build its views from rows written while no launcher ran.
        Launcher next = startLauncher(context).get();
        View row = null;
        for (View view : itemViews(next)) {
            if (view.getTag() instanceof ShortcutInfo && tagOf(view).id == 500) {
                row = view;
            }
        }
        assertEquals(7, tagOf(row).screenId);
        assertEquals(3, tagOf(row).cellY);
        // The view must sit in the workspace page whose screen id is 7, the screen row inserted
        // above with rank 9.
        assertEquals(next.mWorkspace.getScreenWithId(7), row.getParent());
    }

    @Test
    public void modelWritesReachTheDatabaseAndPackageChangesTheScreen() throws Exception {
        ActivityController<Launcher> controller = startLauncher(context);
        Launcher launcher = controller.get();
        ShortcutInfo mailItem = (ShortcutInfo) tagOf(viewLabelled(launcher, "Mail"));

        FolderInfo folder = new FolderInfo();
        folder.title = "Work";
        // folder.id, used below as the container of the folder's contents, is read after this
        // write.
        LauncherModel.addItemToDatabase(launcher, folder, -100, mailItem.screenId, 3, 3);
        // A shortcut built from the first app in the model's all-apps list.
        ShortcutInfo inFolder = new ShortcutInfo(launcher.getModel().mBgAllAppsList.data.get(0));
        // The shortcut is first added on the desktop at (2, 3), then moved into the folder by the
        // same call, with settle() between the two.
        LauncherModel.addOrMoveItemInDatabase(launcher, inFolder, -100, mailItem.screenId, 2, 3);
        settle();
        LauncherModel.addOrMoveItemInDatabase(launcher, inFolder, folder.id, 0, 0, 0);
        settle();
        // Exactly one row now has the folder's id as its container.
        assertEquals(1, rowCount("container = ?", String.valueOf(folder.id)));
        LauncherModel.deleteFolderContentsFromDatabase(launcher, folder);
        LauncherModel.deleteItemFromDatabase(launcher, mailItem);
        settle();
        // The folder row itself is counted too, so it must be gone along with its shortcut and
        // Mail.
        assertEquals(0, rowCount("_id IN (?, ?, ?)", String.valueOf(folder.id), String.valueOf(inFolder.id),
                String.valueOf(mailItem.id)));
        // Screen ids 5 then 4: read back sorted by screenRank, 5 comes first and exactly two
        // screen rows remain.
        LauncherModel.updateWorkspaceScreenOrder(launcher, new ArrayList<>(Arrays.asList(5L, 4L)));
        settle();
        try (Cursor c = cr.query(SCREENS, null, null, null, "screenRank")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(5, c.getLong(c.getColumnIndexOrThrow("_id")));
        }

        // Install, change, remove.
        installApp(context, "com.example.news", "News", false);
        // The broadcast names the package in a package: URI.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.news")));
        settle();
        assertNotNull(viewLabelled(launcher, "News"));
        // Installing the same package again under a new label and sending PACKAGE_CHANGED must
        // relabel the icon without a restart.
        installApp(context, "com.example.news", "Daily News", false);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.news")));
        settle();
        assertNotNull(viewLabelled(launcher, "Daily News"));
        // The package leaves the package manager before the broadcast, so the launcher finds it
        // gone.
        shadowOf(context.getPackageManager()).removePackage("com.example.news");
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.news")));
        settle();
        assertNull(viewLabelled(launcher, "Daily News"));
        assertEquals(0, rowCount("intent LIKE ?", "%com.example.news%"));
    }

    @Test
    public void layoutResetReportsSuccessOrFailure() throws Exception {
        // A 2x2 widget row, id 900, at (0, 0) on screen 1; it is inserted between two launcher
        // starts so the second start loads it.
        ContentValues widget = new ContentValues();
        widget.put("_id", 900);
        widget.put("itemType", 4);
        widget.put("container", -100);
        widget.put("screen", 1);
        widget.put("cellX", 0);
        widget.put("cellY", 0);
        widget.put("spanX", 2);
        widget.put("spanY", 2);
        widget.put("appWidgetId", -2);
        widget.put("intent", "com.welrovan.os14.launcher/.widget.ClockWidget");
        startLauncher(context).get().finish();
        cr.insert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, widget);
        Launcher launcher = startLauncher(context).get();

        // A WidgetConfig with no type makes the reset fail and show a toast that starts with "The
        // layout could not be reset".
        launcher.resetLayout(new LauncherResetConfig(
                Collections.singletonList(new WidgetConfig(null, 4, 2)), LayoutGravity.TOP_BOTTOM));
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The layout could not be reset"));

        // With type CLOCK and BOTTOM_TOP gravity the reset succeeds and rewrites row 900.
        launcher.resetLayout(new LauncherResetConfig(
                Collections.singletonList(new WidgetConfig(WidgetType.CLOCK, 4, 2)), LayoutGravity.BOTTOM_TOP));
        settle();
        DeviceProfile profile = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile();
        try (Cursor c = cr.query(LauncherSettings$Favorites.getContentUri(900), null, null, null, null)) {
            c.moveToFirst();
            // The expected cellY is two rows above the bottom edge: with numRows 5 it is 3.
            assertEquals("the widget packs to the bottom rows", (int) profile.numRows - 2, c.getInt(c.getColumnIndexOrThrow("cellY")));
            assertEquals(4, c.getInt(c.getColumnIndexOrThrow("spanX")));
        }
        // The key joins pref_widget_type and the widget's _id, 900.
        assertEquals("CLOCK", context.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_widget_type900", ""));
    }

    @Test
    public void bindsWaitForResumeFoldersOpenAndTheClingStaysDismissed() throws Exception {
        ActivityController<Launcher> controller = startLauncher(context);
        Launcher launcher = controller.get();
        AppInfo mailApp = null;
        // Finds Mail's AppInfo in the model's all-apps list by its component.
        for (AppInfo app : launcher.getModel().mBgAllAppsList.data) {
            if (app.componentName.equals(mail)) {
                mailApp = app;
            }
        }
        mailApp.title = "Post";
        // The launcher is paused before the bind, so the update must wait until resume.
        controller.pause();
        launcher.bindAppsUpdated(new ArrayList<>(Collections.singletonList(mailApp)));
        ((ShortcutInfo) tagOf(viewLabelled(launcher, "Mail"))).title = "Post";
        // The tag's title was already set to Post, yet viewLabelled still finds Mail, so the
        // paused launcher has not rebuilt the view.
        assertNotNull("paused: the bind waits", viewLabelled(launcher, "Mail"));
        // On resume the held bind runs and the icon shows Post.
        controller.resume();
        assertNotNull(viewLabelled(launcher, "Post"));

        FolderIcon system = folderIcon(launcher);
        // Clicking the System folder opens it with one child, the Music icon.
        system.performClick();
        assertNotNull(launcher.getOpenFolder());
        assertEquals(1, launcher.getOpenFolder().mContent.getChildCount());

        Cling cling = null;
        // Scans the drag layer for a Cling child; if there are several, the last one found is
        // used.
        for (int i = 0; i < launcher.mDragLayer.getChildCount(); i++) {
            if (launcher.mDragLayer.getChildAt(i) instanceof Cling) {
                cling = (Cling) launcher.mDragLayer.getChildAt(i);
            }
        }
        cling.mDismissButton.performClick();
        settle();
        // Polls up to 250 times at 20 ms, about five seconds, before the assertion below reads the
        // flag.
        for (int i = 0; i < 250 && !context.getSharedPreferences(Launcher.PREFS, 0)
                .getBoolean(Launcher.WORKSPACE_CLING_DISMISSED_KEY, false); i++) {
            Thread.sleep(20);  // the flag is stored on a thread of its own
        }
        assertTrue(context.getSharedPreferences(Launcher.PREFS, 0).getBoolean(Launcher.WORKSPACE_CLING_DISMISSED_KEY, false));
        // The dismissed cling is also detached from the drag layer.
        assertNull(cling.getParent());
    }

    @Test
    public void rateDialogIsOfferedOnceAndCountsALaterDismissal() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // The count is read before the dialog, so the test checks for a rise of one whatever the
        // count was.
        int dismissals = Launcher.getDismissCount();
        // The first offer returns true and shows the dialog.
        assertTrue(((LauncherApplication) launcher.getApplication()).showPrimeRateDialog(launcher));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ArrayList<View> later = new ArrayList<>();
        // Finds the button whose text is the platform's cancel string.
        dialog.getWindow().getDecorView().findViewsWithText(later, context.getString(android.R.string.cancel), View.FIND_VIEWS_WITH_TEXT);
        later.get(0).performClick();
        assertEquals(dismissals + 1, Launcher.getDismissCount());
        assertFalse(dialog.isShowing());
        // After the dismissal, a second offer returns false.
        assertFalse(((LauncherApplication) launcher.getApplication()).showPrimeRateDialog(launcher));
    }

    @Test
    public void duplicateShortcutsOfAnAppLeaveOnlyTheNewest() throws Exception {
        startLauncher(context).get().finish();
        // A second Mail shortcut, id 700, on screen 1 at (0, 4), written while no launcher runs.
        cr.insert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, shortcutRow(700, mail, 1, 0, 4));
        Launcher launcher = startLauncher(context).get();
        long older = tagOf(viewLabelled(launcher, "Mail")).id;
        // The remover runs directly on the test thread, with 0 as its first argument.
        new DuplicateShortcutRemover(0, launcher, new ComponentKey(mail, UserHandleCompat.myUserHandle())).run();
        settle();
        int left = 0;
        for (View view : itemViews(launcher)) {
            if (view.getTag() instanceof ShortcutInfo && mail.equals(tagOf(view).componentName)) {
                left++;
                // The one shortcut left must carry the larger id: if the default layout's Mail had
                // id 3, row 700 survives.
                assertEquals(Math.max(older, 700), tagOf(view).id);
            }
        }
        assertEquals(1, left);
    }

    @Test
    public void defaultPlacementClaimsTheFirstFreeCellRowByRow() throws Exception {
        // findSpaceForItem is reached by reflection and invoked with a null target, so it is
        // static.
        Method find = LauncherProvider.class.getDeclaredMethod("findSpaceForItem", boolean[][].class);
        find.setAccessible(true);
        // Both cells of grid[0] are taken, so the search settles on grid[1][0], returns {0, 1} and
        // marks that cell taken.
        boolean[][] grid = new boolean[2][2];
        grid[0][0] = true;
        grid[0][1] = true;
        assertArrayEquals(new int[]{0, 1}, (int[]) find.invoke(null, (Object) grid));
        assertTrue(grid[1][0]);
        grid[1][1] = true;
        // With all four cells taken there is no space, and the result is {-1, -1}.
        assertArrayEquals(new int[]{-1, -1}, (int[]) find.invoke(null, (Object) grid));
        // The item types are joined in reverse order: {0, 1} puts itemType=1 first.
        assertEquals("itemType=1 OR itemType=0", LauncherProvider.buildOrWhereString(new int[]{0, 1}));
    }

    @Test
    public void providerRefusesUnknownTablesAndSelectionsOnRowUris() {
        ContentValues values = new ContentValues();
        values.put("_id", 1);
        // An unknown table name makes insert return null rather than throw.
        assertNull(cr.insert(Uri.parse("content://com.welrovan.os14.launcher.settings/nosuchtable"), values));
        ContentValues noId = new ContentValues();
        noId.put("title", "x");
        assertNull("rows need an _id", cr.insert(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, noId));
        assertEquals(0, cr.update(Uri.parse("content://com.welrovan.os14.launcher.settings/nosuchtable"), noId, null, null));
        assertEquals("a row URI takes no selection", 0,
                cr.update(LauncherSettings$Favorites.getContentUri(1), noId, "title = ?", new String[]{"x"}));
        // A row URI reports the single-item MIME type of the favorites table.
        assertEquals("vnd.android.cursor.item/favorites", cr.getType(LauncherSettings$Favorites.getContentUri(1)));
    }
}
