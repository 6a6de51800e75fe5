package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of billing: the client it queries, the product details and purchases it knows.
 * The client reaches no billing service: every query comes back empty, so nothing counts as bought.
 */
public class BillingListener {
    public final BillingHandler billingClient;
    public final List productDetails = new ArrayList();
    public final List purchases = new ArrayList();
    private boolean subscriptionsSupported;

    public BillingListener(BillingHolder holder) {
        this.billingClient = new BillingHandler(holder);
    }

    public boolean supportsSubscriptions() {
        return subscriptionsSupported;
    }

    public void setSubscriptionsSupported(boolean supported) {
        subscriptionsSupported = supported;
    }

    /** Queries the in-app purchases, and the subscriptions where they are supported. */
    public void queryPurchases() {
        new DispatchRunnable3(6, this).run();
    }

    /** A purchase query answered: on success its purchases replace the known ones of its type. */
    public void onPurchasesQueried(PurchaseToken result, List found, boolean subscriptions) {
        if (result.responseCode != PurchaseToken.OK) {
            return;
        }
        synchronized (purchases) {
            if (!subscriptions) {
                purchases.clear();
            }
            if (found != null) {
                purchases.addAll(found);
            }
        }
    }

    /** Purchases were updated: a successful update adds them to the known ones. */
    public void onResult(PurchaseToken result, List updated) {
        if (result.responseCode == PurchaseToken.OK && updated != null) {
            synchronized (purchases) {
                purchases.addAll(updated);
            }
        }
    }

    public boolean hasPurchases() {
        synchronized (purchases) {
            return !purchases.isEmpty();
        }
    }
}
