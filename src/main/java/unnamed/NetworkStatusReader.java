/*
 * Takes a WorkManager NetworkState snapshot from a ConnectivityManager: connected, validated,
 * metered and not roaming. A SecurityException is logged and gives a fixed fallback state instead
 * of failing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.impl.constraints.NetworkState;

public abstract class NetworkStatusReader {
    /**
     * Log tag shared by both failure messages, set once in the static block.
     */
    public static final String TAG;
    public static final NetworkState getActiveNetworkState(final ConnectivityManager connectivityManager) {
        final String tag = NetworkStatusReader.TAG;
        try {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            else {
                connected = false;
            }
            boolean validated = false;
            // Kept in its own try so a SecurityException here clears only validated while the
            // other fields are still read.
            try {
                final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
            catch (SecurityException ex) {
                LogFactory.get().log(tag, ex, "Unable to validate active network");
                validated = false;
            }
            final boolean activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
            // With no active network this is false, even though nothing is roaming.
            final boolean notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
            return new NetworkState(connected, validated, activeNetworkMetered, notRoaming);
        }
        catch (SecurityException ex) {
            LogFactory.get().log(tag, ex, "Unable to get active network state");
            // The fallback reports disconnected, unvalidated, unmetered and not roaming.
            return new NetworkState(false, false, false, true);
        }
    }
    
    static {
        TAG = LogFactory.tagFor("NetworkStateTracker");
    }
}
