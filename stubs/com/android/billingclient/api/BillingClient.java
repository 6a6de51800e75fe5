/*
 * Stand-in for Google Play Billing's client, which no registry here serves and which needs the
 * Play Store. It answers as a store would for a user who bought nothing: no purchases, and a
 * purchase flow that is not available.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** The result of a purchase flow that the store cannot run. */
    public static final int BILLING_UNAVAILABLE = 3;

    private BillingClient(Context context) {
    }

    public static BillingClient newInstance(Context context) {
        return new BillingClient(context);
    }

    /** The product ids the user owns: none. */
    public List<String> queryPurchases() {
        return Collections.emptyList();
    }

    public int launchBillingFlow(Activity activity, String productId) {
        return BILLING_UNAVAILABLE;
    }
}
