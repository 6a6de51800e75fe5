package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Billing settings: the log level of the billing messages; and the store's answer in a result. */
public final class BillingConstants {
    public static int level = Log.WARN;
    /** The extra of a store's result that holds its response code. */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    /** The response code of an answer that could not be read. */
    public static final int ERROR = 6;

    private BillingConstants() {
    }

    /** The response code that the store put in its result; ERROR when it gave none. */
    public static BillingResponse resultFromIntent(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(RESPONSE_CODE)) {
            Log.println(level, tag, "No response code in the store's result");
            return new BillingResponse(ERROR, "");
        }
        return new BillingResponse(extras.getInt(RESPONSE_CODE), "");
    }
}
