package unnamed;

import android.util.Log;

/** Billing settings: the log level of the billing messages. */
public final class BillingConstants {
    public static int level = Log.WARN;

    private BillingConstants() {
    }
}
