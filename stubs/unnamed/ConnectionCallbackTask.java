/* Stand-in for Play services' delivery of a service connection's answer (BaseGmsClient's callback proxy). */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionCallbackTask implements Runnable {
    public final GmsServiceClient client;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionCallbackTask(GmsServiceClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract boolean retryLocalFallback();

    public abstract void handleConnectionFailure(ConnectionResult result);

    /** A success that cannot go on, or any other status, is a connection failure. */
    @Override
    public void run() {
        if (statusCode != ConnectionResult.SUCCESS) {
            PendingIntent intent = resolution != null ? (PendingIntent) resolution.getParcelable("pendingIntent") : null;
            handleConnectionFailure(new ConnectionResult(statusCode, intent));
        } else if (!retryLocalFallback()) {
            handleConnectionFailure(new ConnectionResult(ConnectionResult.INTERNAL_ERROR));
        }
    }
}
