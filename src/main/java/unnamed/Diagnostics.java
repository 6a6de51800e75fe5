package unnamed;

import android.util.Log;

/** Writes warnings of the billing client, and reports the launcher's faults. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("BillingClient", message);
    }

    /** Reports a fault that the caller goes on after, such as a view that can't be measured. */
    public static void report(String message) {
        Log.w("Launcher", message);
    }
}
