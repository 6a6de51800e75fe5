package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of in-app purchases for one screen: the store's product details, the products
 * the user owns, and the purchase of one product.
 */
public class BillingManager {
    public final List<Object> productDetails = new ArrayList<>();
    private final Activity mActivity;
    private final BillingClient mClient;

    public BillingManager(Activity activity) {
        mActivity = activity;
        mClient = BillingClient.newInstance(activity);
    }

    /** The ids of the products the user owns. */
    public List<String> queryPurchases() {
        return mClient.queryPurchases();
    }

    /** Starts the store's purchase of the product; false when the store cannot. */
    public boolean launchPurchase(String productId) {
        return mClient.launchBillingFlow(mActivity, productId) != BillingClient.BILLING_UNAVAILABLE;
    }
}
