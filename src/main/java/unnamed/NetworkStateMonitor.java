package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Remembers whether the device is online. Its DispatchReceiver (kind 7) hears connectivity
 * changes and, when the device comes back online, restarts the unfinished requests of listener.
 */
public final class NetworkStateMonitor {
    public final MultiRoleHolder listener;
    public volatile boolean isConnected;

    public NetworkStateMonitor(Context context, MultiRoleHolder listener) {
        this.listener = listener;
        this.isConnected = isNetworkConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without the network state permission the device counts as online.
            return true;
        }
    }
}
