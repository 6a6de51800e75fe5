/*
 * Robolectric tests that open the launcher's control centre through its broadcast, click its
 * toggles and check both the system setting and the toggle's icon. A third test covers the
 * eye-protection panel's overlay-permission dialog. openControlCenter starts the launcher, sends
 * the open broadcast and idles the main looper so the panel opens, then collects every child of
 * each row in panel order, and the tests pick toggles by index. After every test, drainTheWorker
 * calls the support helper settle.
 */
package com.welrovan.os14.launcher;

import static com.welrovan.os14.launcher.LauncherTestSupport.settle;
import static com.welrovan.os14.launcher.LauncherTestSupport.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.switchwidget.SwitchViewImageView;
import com.welrovan.sidebar.EyeProtectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;

/** The control centre's toggles change Bluetooth and the rotation lock; eye protection's panel. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    /**
     * The Robolectric application, used for the settings reads and writes, the broadcasts and the
     * shadows below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void drainTheWorker() throws InterruptedException {
        // @After runs whether the test passed or failed, so settle is called after every test.
        settle();
    }

    /** Opens the control centre as its broadcast does; its toggles: Wi-Fi, Bluetooth, rotation. */
    private ArrayList<SwitchViewImageView> openControlCenter() throws Exception {
        Launcher launcher = startLauncher(context).get();
        context.sendBroadcast(new Intent("com.welrovan.os14.launcher.open_control_center").setPackage(context.getPackageName()));
        // Broadcasts are delivered on the main looper, so idling it lets the panel open before it
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ControlCenterPanel panel = launcher.getDragLayer().findViewById(R.id.control_center_panel);
        ArrayList<SwitchViewImageView> toggles = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Only ViewGroup children count as rows, and other direct children of the panel are
            // skipped. Every child of a row is cast to SwitchViewImageView, so a row holding any
            // other view makes the cast throw.
            if (panel.getChildAt(i) instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) panel.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    toggles.add((SwitchViewImageView) row.getChildAt(j));
                }
            }
        }
        return toggles;
    }

    private static int iconOf(SwitchViewImageView view) {
        // Identifies the shown icon by the resource id Robolectric recorded when the drawable was
        // created, so a toggle's state is checked by which drawable it loaded rather than by its
        // pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int rotationSetting() throws Settings.SettingNotFoundException {
        // Reads the auto-rotate flag, where 1 is auto and 0 is locked. getInt throws
        // SettingNotFoundException if the setting was never written, and each test writes it
        // first.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
    }

    @Test
    public void bluetoothAndRotationTogglesChangeTheSettingsAndShowThem() throws Exception {
        // BLUETOOTH_CONNECT is granted so that the toggle's click can switch the adapter, and the
        // adapter starts disabled to give the off icon.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter.getDefaultAdapter().disable();
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        ArrayList<SwitchViewImageView> toggles = openControlCenter();
        // Indexes 1 and 2 follow the panel order Wi-Fi, Bluetooth, rotation.
        SwitchViewImageView bluetooth = toggles.get(1), rotation = toggles.get(2);
        assertEquals(R.drawable.switch_bluetooth_off, iconOf(bluetooth));
        assertEquals(R.drawable.switch_rotation_locked, iconOf(rotation));

        bluetooth.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The adapter tells of its new state.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // The Bluetooth icon is checked only after the state broadcast has been delivered on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.switch_bluetooth_on, iconOf(bluetooth));
        // Each rotation click flips the setting, 0 to 1 with the auto icon and then 1 to 0 with
        // the locked icon. The icon is expected to follow without idling the looper.
        rotation.performClick();
        assertEquals(1, rotationSetting());
        assertEquals(R.drawable.switch_rotation_auto, iconOf(rotation));
        rotation.performClick();
        assertEquals(0, rotationSetting());
        assertEquals(R.drawable.switch_rotation_locked, iconOf(rotation));
    }

    @Test
    public void withoutTheirPermissionsTheTogglesAskForThemAndChangeNothing() throws Exception {
        // MODE_ERRORED on the WRITE_SETTINGS app-op leaves the app unable to write system
        // settings.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        ArrayList<SwitchViewImageView> toggles = openControlCenter();
        // Clears activities started while the launcher came up, so that getNextStartedActivity
        // below returns the one started by the toggle.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        toggles.get(2).performClick();
        // The setting stays 0, and the toggle instead starts the system screen where
        // write-settings access is granted.
        assertEquals(0, rotationSetting());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void eyeProtectionPermissionDialogClosedWithoutAllowingTurnsProtectionOff() {
        // With overlay drawing refused, turning the switch on is expected to show the permission
        // dialog.
        ShadowSettings.setCanDrawOverlays(false);
        EyeProtectionActivity panel = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        panel.enableSwitch.setChecked(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // cancel closes the dialog without either button being pressed. The preference is read
        // with a default of true, so a missing key would fail the check as well.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.enableSwitch.isChecked());
        assertFalse(panel.enabled);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", true));
        assertFalse(panel.intensityBar.isEnabled());
        assertFalse(panel.temperatureBar.isEnabled());
        assertFalse(panel.scheduleLayout.isEnabled());
    }
}
