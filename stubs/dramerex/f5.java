/*
 * Part of the ads SDK stand-in (AdStandIn.kt) under an obfuscated name: the step that reads the
 * device's ad signals; it asks NoAdNetwork, which brings none.
 */
package dramerex;

import android.content.Context;

import unnamed.PendingValue;

public class f5 {
    public PendingValue a(Context context, Void unused) {
        return NoAdNetwork.load();
    }
}
