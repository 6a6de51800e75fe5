package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

/**
 * A Wi-Fi toggle drawn by a switch-widget image view: state 1 while Wi-Fi is enabled, 0 while it
 * is disabled and -1 while it is changing. Its DispatchReceiver (kind 1) sets the icon.
 */
public final class SwitchToggle {
    public final ImageView iconView;
    public final int[] iconIds;
    private final WifiManager wifiManager;

    public SwitchToggle(Context context, ImageView iconView, int[] iconIds) {
        this.iconView = iconView;
        this.iconIds = iconIds;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public int getState() {
        switch (wifiManager.getWifiState()) {
            case WifiManager.WIFI_STATE_ENABLED:
                return 1;
            case WifiManager.WIFI_STATE_DISABLED:
                return 0;
            default:
                return -1;
        }
    }
}
