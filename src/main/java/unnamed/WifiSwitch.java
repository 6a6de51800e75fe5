package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.welrovan.os14.launcher.util.WifiObserved;
import com.welrovan.os14.switchwidget.SwitchViewImageView;

/**
 * The Wi-Fi switch of the switch grid and the control centre: iconIds[1] while Wi-Fi is enabled,
 * iconIds[0] otherwise; a tap switches Wi-Fi. Its DispatchReceiver (kind 21) sets the icon on each
 * Wi-Fi state change while the switch is bound.
 */
public final class WifiSwitch extends StateSwitch {
    public final WifiManager wifiManager;
    private final DispatchReceiver receiver = new DispatchReceiver(21, this);

    public WifiSwitch(Context context) {
        super(context);
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        iconIds = new int[]{com.welrovan.os14.launcher.R.drawable.switch_wifi_off, com.welrovan.os14.launcher.R.drawable.switch_wifi_on};
    }

    @Override
    public int getState() {
        return wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED ? 1 : 0;
    }

    @Override
    public void bindSwitch(SwitchViewImageView view) {
        showState();
        context.registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    @Override
    public void unbindSwitch() {
        context.unregisterReceiver(receiver);
    }

    @Override
    public void handleClick() {
        WifiObserved.getWifiObserved(context).tap();
        showState();
    }
}
