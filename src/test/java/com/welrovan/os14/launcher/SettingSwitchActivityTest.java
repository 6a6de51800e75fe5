/*
 * Tests SettingSwitchActivity against Robolectric's shadow system services. The first two grid
 * cells toggle wifi and bluetooth, and three seek bars set the ring, music and alarm volumes.
 * After the clicks, the test sends the wifi and bluetooth state broadcasts itself and idles the
 * main looper, so the switches' receivers update their icons. Each icon is identified by the
 * drawable resource it was made from. Destroying the screen must unregister its receivers, whether
 * or not it was opened with a widget id.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.welrovan.os14.switchwidget.SettingSwitchActivity;
import com.welrovan.os14.switchwidget.SwitchViewImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The switch screen: its switches and volume bars change the device's settings and show them. */
@RunWith(RobolectricTestRunner.class)
public class SettingSwitchActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<SettingSwitchActivity> open() {
        // open gives the screen a WidgetId extra; the test at 171 covers opening it without one.
        Intent intent = new Intent(context, SettingSwitchActivity.class).putExtra("WidgetId", 15);
        return Robolectric.buildActivity(SettingSwitchActivity.class, intent).setup();
    }

    /**
     * This works only for drawables that were created from a resource id.
     */
    private static int iconOf(SwitchViewImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesChangeWifiAndBluetoothAndShowTheirNewState() {
        // Bluetooth can only be switched with BLUETOOTH_CONNECT granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Both radios start off, so each click must turn its radio on.
        wifi.setWifiEnabled(false);
        BluetoothAdapter.getDefaultAdapter().disable();
        ActivityController<SettingSwitchActivity> controller = open();
        SettingSwitchActivity activity = controller.get();
        // Grid cell 0 is taken as wifi and cell 1 as bluetooth, so the test relies on that order.
        SwitchViewImageView wifiSwitch = activity.gridView.getChildAt(0).findViewById(R.id.func_switch);
        SwitchViewImageView bluetoothSwitch = activity.gridView.getChildAt(1).findViewById(R.id.func_switch);
        assertEquals(R.drawable.switch_wifi_off, iconOf(wifiSwitch));
        assertEquals(R.drawable.switch_bluetooth_off, iconOf(bluetoothSwitch));

        wifiSwitch.performClick();
        bluetoothSwitch.performClick();
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        // EXTRA_STATE carries the adapter's state after the click, as a real state broadcast
        // would.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.getDefaultAdapter().getState()));
        // Idling the main looper delivers the broadcasts to the switches' receivers.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.switch_wifi_on, iconOf(wifiSwitch));
        assertEquals(R.drawable.switch_bluetooth_on, iconOf(bluetoothSwitch));

        controller.destroy();
        // After destroy, no receiver may still listen for wifi state changes.
        assertFalse("the switches let go of the broadcasts when the screen closes",
                shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)));
    }

    @Test
    public void screenOpenedWithoutAWidgetLetsGoOfItsVolumeBarsWhenItCloses() {
        // Opened without a WidgetId and then destroyed, the screen must leave no ringer-mode
        // receiver registered by its volume bars.
        Robolectric.buildActivity(SettingSwitchActivity.class).setup().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION)));
    }

    @Test
    public void volumeBarsSetTheirStreamAndShowWhatTheSystemKept() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The ring volume is set before the screen opens, so the bar's starting value of 3 comes
        // from the stream.
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        SettingSwitchActivity activity = open().get();
        assertEquals(3, activity.ringtoneSeekBar.seekBar.getProgress());

        // Moving a bar writes its own stream: progress 5 here sets the music volume to 5.
        activity.mediaSeekBar.seekBar.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.alarmsSeekBar.seekBar.setProgress(2);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        activity.ringtoneSeekBar.seekBar.setProgress(4);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
        // Changing the ring volume to 4 leaves music at the 5 set earlier.
        assertEquals("the other streams stay", 5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void volumeBarAtItsEndsGivesSilenceAndTheLoudestVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SettingSwitchActivity activity = open().get();
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Each bar's maximum equals its stream's maximum volume.
        assertEquals(max, activity.mediaSeekBar.seekBar.getMax());

        // The SeekBar clamps progress to the range 0..max, so max + 10 becomes max and -1 becomes
        // 0; the stream follows the clamped value.
        activity.mediaSeekBar.seekBar.setProgress(max + 10);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(max, activity.mediaSeekBar.seekBar.getProgress());
        activity.mediaSeekBar.seekBar.setProgress(-1);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, activity.mediaSeekBar.seekBar.getProgress());
    }
}
