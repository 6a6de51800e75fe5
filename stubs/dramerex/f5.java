/*
 * Stand-in for a part of the ads SDK's obfuscated request code, which no registry here serves:
 * the step that reads the device's ad signals; it reaches no ad service and ends with no signals.
 */
package dramerex;

import android.content.Context;

import unnamed.PendingValue;

public class f5 {
    public PendingValue a(Context context, Void unused) {
        PendingValue result = new PendingValue();
        result.fail(new IllegalStateException("No ad signals"));
        return result;
    }
}
