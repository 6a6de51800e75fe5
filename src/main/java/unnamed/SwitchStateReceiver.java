/*
 * Shows the Bluetooth adapter state from each broadcast on a switch. Callers set the switch
 * through a weak reference after construction, so the receiver never keeps the switch alive.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/** Kind 1: shows the Bluetooth adapter's new state on its switch (icon 1 on, icon 0 otherwise). */
public final class SwitchStateReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Stays null until a caller sets it; while it is null or cleared, every broadcast is ignored.
     */
    public WeakReference<BluetoothStateSwitch> switchRef;

    public SwitchStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothStateSwitch target = switchRef == null ? null : switchRef.get();
        if (target == null || target.switchView == null) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        // STATE_ON picks stateIcons[1]. Any other state, including turning states and the
        // STATE_OFF default used when the extra is missing, picks stateIcons[0].
        target.switchView.setImageResource(target.stateIcons[state == BluetoothAdapter.STATE_ON ? 1 : 0]);
    }
}
