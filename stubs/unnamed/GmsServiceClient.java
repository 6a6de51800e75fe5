/*
 * Stand-in for Play services' client of a Google service (BaseGmsClient): Play services are not
 * built in, so no service is bound and there is no local fallback; failures go to the callbacks.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class GmsServiceClient {
    /** Told how connecting went. */
    public interface ProgressCallbacks {
        void onReportResult(ConnectionResult result);
    }

    public final ProgressCallbacks progressCallbacks;
    public ConnectionResult failure;

    public GmsServiceClient(ProgressCallbacks progressCallbacks) {
        this.progressCallbacks = progressCallbacks;
    }

    public boolean enableLocalFallback() {
        return false;
    }

    public boolean canStartLocalFallback() {
        return false;
    }

    public void startLocalFallback(int cause) {
    }

    public void onConnectionFailed(ConnectionResult result) {
        failure = result;
    }
}
