package unnamed;

import android.util.Log;

/** Writes warnings of the billing client. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("BillingClient", message);
    }
}
