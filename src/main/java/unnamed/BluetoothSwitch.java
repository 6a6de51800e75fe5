package unnamed;

import android.widget.ImageView;

/**
 * The Bluetooth switch of the switch panel: iconIds[1] while Bluetooth is on, iconIds[0]
 * otherwise. Its DispatchReceiver (kind 6) sets the icon on each adapter state change.
 */
public final class BluetoothSwitch {
    public final ImageView iconView;
    public final int[] iconIds;

    public BluetoothSwitch(ImageView iconView, int[] iconIds) {
        this.iconView = iconView;
        this.iconIds = iconIds;
    }
}
