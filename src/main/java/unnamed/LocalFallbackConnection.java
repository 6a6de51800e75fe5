/*
 * Connection callback whose failure path can start a local fallback instead of reporting the
 * failure.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class LocalFallbackConnection extends ConnectionCallbackTask {
    public final GmsServiceClient client;

    public LocalFallbackConnection(GmsServiceClient client, int statusCode, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
    }

    @Override
    public final boolean retryLocalFallback() {
        this.client.progressCallbacks.onReportResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    public final void handleConnectionFailure(ConnectionResult connectionResult) {
        GmsServiceClient client = this.client;
        // Both checks must pass to start the local fallback with code 16, and then no failure is
        // reported; otherwise the result reaches progressCallbacks before onConnectionFailed.
        if (client.enableLocalFallback() && client.canStartLocalFallback()) {
            client.startLocalFallback(16);
            return;
        }
        client.progressCallbacks.onReportResult(connectionResult);
        client.onConnectionFailed(connectionResult);
    }
}
