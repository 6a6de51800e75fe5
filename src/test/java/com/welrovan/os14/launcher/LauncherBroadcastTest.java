/*
 * Tests the launcher's broadcast receivers and a few related entry points. These are hide-apps
 * change, send to desktop, apply theme, boot, the keep-alive job, the purchase update and the
 * home-reset dialog. Most tests send a broadcast scoped to the app's package and settle, so the
 * receiver and the work it queues finish before the model, preferences, scheduled jobs or next
 * started activity are checked. setUp installs Mail and Maps and keeps Maps' component for the
 * tests that refer to it.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.installApp;
import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewLabelled;
import static com.welrovan.os14.launcher.LauncherTestSupport.viewsLabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.os14.launcher.alive.AliveJobService;
import com.welrovan.os14.launcher.compat.UserHandleCompat;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.ComponentKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundTaskRunner;
import unnamed.PreferenceStore;
import unnamed.PrimeBillingUtils;

@RunWith(RobolectricTestRunner.class)
public class LauncherBroadcastTest {
    /**
     * Broadcasts are limited to this package so only its own receivers get them.
     */
    private static final String PACKAGE = "com.welrovan.os14.launcher";
    private final Application context = RuntimeEnvironment.getApplication();
    private ComponentName maps;

    @Before
    public void setUp() {
        LauncherTestSupport.resetProcessState();
        installApp(context, "com.example.mail", "Mail", false);
        maps = installApp(context, "com.example.maps", "Maps", false);
    }

    @After
    public void drainTheWorker() throws InterruptedException {
        settle();
    }

    private void send(Intent intent) throws InterruptedException {
        // Settling after the send lets both the receiver and the background work it starts finish
        // before assertions.
        context.sendBroadcast(intent.setPackage(PACKAGE));
        settle();
    }

    /** Another home app, so that resolving HOME no longer gives this launcher alone. */
    private void installOtherHome() {
        // The extra HOME filter makes the new app a second home candidate.
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        installApp(context, "com.example.home", "Other Home", false, home);
    }

    private int folderColour() {
        // Reads the folder colour from the store's own preference file. It is 0 when never
        // written.
        return context.getSharedPreferences(PreferenceStore.getPrefsName(context), Context.MODE_PRIVATE)
                .getInt("pref_folder_background_color", 0);
    }

    private Intent nextStartedActivity() {
        return shadowOf(context).getNextStartedActivity();
    }

    private void forgetStartedActivities() {
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue and later checks see only new starts.
        while (nextStartedActivity() != null) {
            // drained
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void hideAppsChangePutsTheAppsBackInTheirFolder() throws Exception {
        Launcher launcher = startLauncher(context).get();
        // Takes the first folder of the loaded model and counts its contents before the change.
        FolderInfo folder = LauncherModel.sBgDataModel.folders.valueAt(0);
        int before = folder.contents.size();

        Intent change = new Intent("com.welrovan.os14.launcher.ACTION_HIDE_APPS_CHANGE");
        // The folder-id list and the contents list are matched by index: entry i of the contents
        // goes into folder i. Here the one folder gets Maps back.
        change.putIntegerArrayListExtra("extra_hide_apps_change_folder_ids",
                new ArrayList<>(Collections.singletonList((int) folder.id)));
        ArrayList<ArrayList<ComponentKey>> contents = new ArrayList<>();
        contents.add(new ArrayList<>(Collections.singletonList(new ComponentKey(maps, UserHandleCompat.myUserHandle()))));
        change.putParcelableArrayListExtra("extra_hide_apps_change_folder_contents", (ArrayList) contents);
        send(change);

        // Maps must be appended at the end of the folder, given the folder as its container, and
        // given a positive id.
        assertEquals(before + 1, folder.contents.size());
        ShortcutInfo added = folder.contents.get(before);
        assertEquals(maps, added.componentName);
        assertEquals(folder.id, added.container);
        assertTrue(added.id > 0);
    }

    @Test
    public void sendToDesktopPutsTheAppBackOnceOnly() throws Exception {
        Launcher launcher = startLauncher(context).get();
        View mapsView = viewLabelled(launcher, "Maps");
        // Removes Maps both from the database and from its parent view, so the desktop starts with
        // no Maps icon.
        LauncherModel.deleteItemFromDatabase(launcher, (ItemInfo) mapsView.getTag());
        ((ViewGroup) mapsView.getParent()).removeView(mapsView);
        settle();
        assertNull(viewLabelled(launcher, "Maps"));

        Intent toDesktop = new Intent(PACKAGE + ".ACTION_SEND_TO_DESKTOP").putExtra("componentName", maps);
        send(toDesktop);
        assertEquals(1, viewsLabelled(launcher, "Maps").size());
        // A second copy of the same request must not add another icon.
        send(new Intent(toDesktop));
        assertEquals(1, viewsLabelled(launcher, "Maps").size());
    }

    @Test
    public void applyThemeStoresTheThemeAndItsFolderColour() throws Exception {
        startLauncher(context);
        // A theme with a file name stores its package and name, and Neon gets its own folder
        // colour.
        send(new Intent(PACKAGE + ".ACTION_APPLY_THEME").putExtra("EXTRA_THEME_PKG", "com.welrovan.theme.Neon")
                .putExtra("EXTRA_THEME_NAME", "Ocean World").putExtra("EXTRA_THEME_FILE_NAME", "neon.zip"));
        assertEquals("com.welrovan.theme.Neon", SettingData.getThemePackageName(context));
        assertEquals("Ocean World", SettingData.getThemeAppName(context));
        assertEquals(0xff336b81, folderColour());

        // A theme sent without a file name falls back to the default transparent folder colour
        // from resources.
        send(new Intent(PACKAGE + ".ACTION_APPLY_THEME").putExtra("EXTRA_THEME_PKG", "com.welrovan.theme.Gradient")
                .putExtra("EXTRA_THEME_NAME", "Gradient"));
        assertEquals("com.welrovan.theme.Gradient", SettingData.getThemePackageName(context));
        assertEquals(context.getResources().getInteger(R.integer.config_defaultTransparentFolderColor),
                folderColour());
    }

    @Test
    public void bootStartsTheLauncherOnlyWhenAnotherHomeIsDefaultAndItOffersToBecomeIt() throws Exception {
        // With this launcher the only home app, boot must store the boot flag and start nothing.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // countDown is queued behind the commit, so awaiting it for up to 10 s proves the commit
        // has run.
        CountDownLatch committed = new CountDownLatch(1);  // the store commits on its background thread
        BackgroundTaskRunner.execute(committed::countDown);
        assertTrue(committed.await(10, TimeUnit.SECONDS));
        assertTrue(PreferenceStore.getInstance(context).getBoolean(false, "launcher_extra_pre_name", "boot_flag"));
        assertNull(nextStartedActivity());

        installOtherHome();
        // With another home installed, boot must start the Launcher with extra_boot set to 1.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextStartedActivity();
        assertEquals(Launcher.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("extra_boot", 0));

        // Building that launcher shows the offer dialog. Its positive button must open the home
        // settings.
        Robolectric.buildActivity(Launcher.class, started).setup();
        settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        ((androidx.appcompat.app.AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, nextStartedActivity().getAction());
    }

    @Test
    public void keepAliveJobIsScheduledAtStartAndStartsTheLauncherOnlyPastTwoHours() throws Exception {
        startLauncher(context);
        // Starting the launcher must schedule job 1010 for AliveJobService, every two hours,
        // persisted across reboots.
        JobInfo job = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1010);
        assertEquals(AliveJobService.class.getName(), job.getService().getClassName());
        assertEquals(2 * 3600 * 1000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());

        AliveJobService service = Robolectric.setupService(AliveJobService.class);
        forgetStartedActivities();
        // A fake process list lets the service see this process as foreground.
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo(PACKAGE, android.os.Process.myPid(), null);
        self.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(self));
        long hour = 3600 * 1000L;
        // The last stop was one hour ago, under the two-hour limit, so the job returns false and
        // starts nothing.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(Launcher.PREF_LAUNCHER_STOP_TIMES, System.currentTimeMillis() - hour).commit();
        assertFalse(service.onStartJob(null));
        assertNull(nextStartedActivity());

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(Launcher.PREF_LAUNCHER_STOP_TIMES, System.currentTimeMillis() - 3 * hour).commit();
        service.onStartJob(null);
        assertNull(nextStartedActivity());  // still in front

        // Once the process is cached, the job must start the Launcher with extra_jbo_start set.
        self.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        service.onStartJob(null);
        Intent started = nextStartedActivity();
        assertEquals(Launcher.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("extra_jbo_start", false));
    }

    @Test
    public void purchaseUpdateOnThePrimeScreenReportsUnpaid() throws Exception {
        // The prime action must resolve to PrimeActivityShow in this package.
        assertEquals(PrimeActivityShow.class.getName(), context.getPackageManager()
                .resolveActivity(new Intent("com.welrovan.PrimeActivity").setPackage(PACKAGE), 0).activityInfo.name);
        PrimeActivityShow screen = Robolectric.setupActivity(PrimeActivityShow.class);
        // Sets the cached paid flag by reflection. The purchase-update broadcast must clear it,
        // leaving the user unpaid.
        Field prime = PrimeBillingUtils.class.getDeclaredField("sPrime");
        prime.setAccessible(true);
        prime.set(null, Boolean.TRUE);  // a paid state read earlier, for the update to correct
        context.sendBroadcast(new Intent(PrimeActivityShow.ACTION_PURCHASES_UPDATED).setPackage(PACKAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrimeBillingUtils.isPrimeUser(screen));
    }

    @Test
    public void homeResetFromTheDesktopSettingsOpensTheHomeAppChoice() throws Exception {
        installOtherHome();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class,
                new Intent(context, LauncherSetting.class).putExtra("extra_goto_key", "desktop")).setup().get();
        TwoStatePreference addNewApps = (TwoStatePreference) setting.findPreference("pref_add_new_apps_icon_to_desktop");
        // Clicking the checked preference must leave it unchecked and show a dialog.
        addNewApps.setChecked(true);
        addNewApps.getOnPreferenceClickListener().onPreferenceClick(addNewApps);
        assertFalse(addNewApps.isChecked());
        // Empties the started-activity queue so the next check sees only the start from the
        // dialog's button.
        forgetStartedActivities();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, nextStartedActivity().getAction());
    }
}
