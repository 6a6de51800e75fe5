/*
 * Handles the result of an activity launched for ProxyBillingActivityV2. It reads a billing
 * response code from the returned intent, sends that code and the intent's extras to a result
 * receiver held by the proxy activity, and then finishes the activity. The kind given at
 * construction picks which of the activity's two receiver fields is used; apart from that, both
 * branches do the same steps.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingResultHandler extends ResultCallback {
    public final ProxyBillingActivityV2 activity;
    public final int kind;

    public BillingResultHandler(ProxyBillingActivityV2 proxyBillingActivityV2, int i) {
        this.kind = i;
        this.activity = proxyBillingActivityV2;
    }

    @Override // unnamed.ResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intent intent = activityResult.getData();
                // The response code is read from the result intent, not from the activity result
                // code; the intent can be null, as the extras check below shows.
                int responseCode = BillingConstants.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
                ProxyBillingActivityV2 proxyBillingActivityV2 = this.activity;
                ResultReceiver resultReceiver = proxyBillingActivityV2.i;
                // When the receiver is unset, nothing is sent, but the activity is still finished.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent != null ? intent.getExtras() : null);
                }
                if (activityResult.getResultCode() != -1 || responseCode != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                // The activity is finished on success and on failure alike, so it does not stay
                // open after its one result.
                proxyBillingActivityV2.finish();
                break;
            // Every kind other than 0 takes this branch, which repeats case 0 but sends through
            // the other receiver field.
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intent intent2 = activityResult2.getData();
                int responseCode2 = BillingConstants.resultFromIntent(intent2, "ProxyBillingActivityV2").responseCode;
                ProxyBillingActivityV2 proxyBillingActivityV22 = this.activity;
                ResultReceiver resultReceiver2 = proxyBillingActivityV22.m;
                if (resultReceiver2 != null) {
                    resultReceiver2.send(responseCode2, intent2 != null ? intent2.getExtras() : null);
                }
                if (activityResult2.getResultCode() != -1 || responseCode2 != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                proxyBillingActivityV22.finish();
                break;
        }
    }
}
