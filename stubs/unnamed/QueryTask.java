/*
 * Stand-in for the Play Billing library's purchase query, which no registry here serves. With no
 * billing service, every query answers that billing is unavailable and that nothing was bought.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable<Object> {
    public final BillingHandler handler;
    public final Object listener;
    public final String productType;

    public QueryTask(BillingHandler handler, Object listener, String productType) {
        this.handler = handler;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        PurchaseToken result = new PurchaseToken(PurchaseToken.BILLING_UNAVAILABLE,
                "Billing is not available on this device");
        handler.getHandler().post(() -> BillingHandler.deliver(listener, result, ResponseStatus.ERROR));
        return null;
    }
}
