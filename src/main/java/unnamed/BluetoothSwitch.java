package unnamed;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.welrovan.os14.launcher.R;

/**
 * The Bluetooth switch of the switch grid and the control centre: iconIds[1] while Bluetooth is
 * on, iconIds[0] otherwise; a tap turns the adapter on or off. Its DispatchReceiver (kind 6) can
 * also set the icon on each adapter state change.
 */
public final class BluetoothSwitch extends BluetoothStateSwitch {
    public BluetoothSwitch(Context context) {
        super(context);
        stateIcons = iconIds = new int[]{R.drawable.switch_bluetooth_off, R.drawable.switch_bluetooth_on};
    }

    @Override
    public int getState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? 1 : 0;
    }

    /**
     * Asks for the Bluetooth permission first where it is needed and missing. Where apps may no
     * longer switch the adapter (Android 13 and later), the system's Bluetooth settings open.
     */
    @Override
    public void handleClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                requestBluetoothPermission(new ActivityHolder((Activity) context));
            }
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !(adapter.isEnabled() ? adapter.disable() : adapter.enable())) {
            context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        showState();
    }
}
