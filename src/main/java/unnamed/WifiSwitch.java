package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

/**
 * The Wi-Fi switch of the switch panel: iconIds[1] while Wi-Fi is enabled, iconIds[0] otherwise.
 * Its DispatchReceiver (kind 21) sets the icon on each Wi-Fi state change.
 */
public final class WifiSwitch {
    public final ImageView iconView;
    public final int[] iconIds;
    public final WifiManager wifiManager;

    public WifiSwitch(Context context, ImageView iconView, int[] iconIds) {
        this.iconView = iconView;
        this.iconIds = iconIds;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
