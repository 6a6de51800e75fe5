/*
 * Stand-in for a pending call of the Play Billing client (no registry here serves it): the
 * operation's code, and the listener its answer goes to.
 */
package unnamed;

import java.util.Collections;

public final class ConnectionTask {
    public final BillingHandler client;
    public final int code;
    private final Object listener;

    public ConnectionTask(BillingHandler client, int code, Object listener) {
        this.client = client;
        this.code = code;
        this.listener = listener;
    }

    public void deliverResult(PurchaseToken result) {
        BillingHandler.deliver(listener, result, Collections.emptyList());
    }
}
