package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of in-app purchases for one screen: the store's product details, the products
 * the user owns, and the purchase of one product ({@link PurchaseLaunchTask}). A purchase that
 * does not go through is announced to the screen with the action of its class name followed by
 * {@link #PURCHASE_FAIL_SUFFIX}, the product id as "key".
 */
public class BillingManager {
    public static final String PURCHASE_FAIL_SUFFIX = "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT";

    public final List<Object> productDetails = new ArrayList<>();
    /** The details of the one-time and of the subscription products the store found. */
    public final ArrayList inAppDetails = new ArrayList();
    public final ArrayList subsDetails = new ArrayList();
    public final Activity activity;
    public final BillingClient client;
    /** The store's answer to the last purchase launched, null when none could be launched. */
    public BillingResponse lastPurchase;

    public BillingManager(Activity activity) {
        this.activity = activity;
        this.client = BillingClient.newInstance(activity);
    }

    static void setLastPurchase(BillingManager owner, BillingResponse result) {
        owner.lastPurchase = result;
    }

    /** The store found none of the product: the purchase fails with its answer. */
    static void productNotFound(BillingManager owner, String productId, BillingResponse result) {
        setLastPurchase(owner, result);
        Intent failIntent = new Intent(owner.activity.getClass().getName() + PURCHASE_FAIL_SUFFIX)
                .setPackage(owner.activity.getPackageName());
        owner.activity.sendBroadcast(failIntent.putExtra("key", productId));
    }

    /** The ids of the products the user owns. */
    public List<String> queryPurchases() {
        return client.queryPurchases();
    }

    /** Starts the store's purchase of the product; false when the store did not start it. */
    public boolean launchPurchase(String productId) {
        lastPurchase = null;
        new PurchaseLaunchTask(this, productId).run();
        return lastPurchase != null && lastPurchase.responseCode == 0;
    }
}
