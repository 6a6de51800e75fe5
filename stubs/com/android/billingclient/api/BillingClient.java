/*
 * Stand-in for Google Play Billing's client, which no registry here serves and which needs the
 * Play Store. It answers as a store would for a user who bought nothing and a store that cannot
 * be reached: no purchases, no product details, and a purchase flow that is not available.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BillingResponse;
import unnamed.ProductDetailsList;
import unnamed.ProductDetailsListener;
import unnamed.ProductParams;
import unnamed.QueryProductDetailsParams;

public final class BillingClient {
    /** The result of a request that the store cannot serve. */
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

    /** Tells the listener at once that no details could be had. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener listener) {
        listener.onProductDetailsResponse(unavailable(), new ProductDetailsList(new ArrayList()));
    }

    public BillingResponse launchBillingFlow(Activity activity, ProductParams params) {
        return unavailable();
    }

    private static BillingResponse unavailable() {
        return new BillingResponse(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    }
}
