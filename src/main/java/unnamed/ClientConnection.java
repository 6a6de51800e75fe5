package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told that the connection of a service client failed. */
public interface ClientConnection {
    void onConnectionFailed(ConnectionResult result, Exception exception);
}
