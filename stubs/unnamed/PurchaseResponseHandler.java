/*
 * Stand-in for the Play Billing library's answer to a purchase query (PurchasesResponseListener),
 * which no registry here serves: it hands the in-app purchases to the app's billing listener.
 */
package unnamed;

import java.util.List;

public final class PurchaseResponseHandler {
    public final int kind;
    /** The query that asked, whose target is the {@link BillingListener}. */
    public final DispatchRunnable3 owner;

    public PurchaseResponseHandler(int kind, DispatchRunnable3 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onResult(PurchaseToken result, List purchases) {
        ((BillingListener) owner.target).onPurchasesQueried(result, purchases, false);
    }
}
