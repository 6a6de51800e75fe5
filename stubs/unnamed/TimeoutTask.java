/*
 * Stand-in for the Play Billing library's timeout of a billing call, which no registry here
 * serves: a call that has not answered in time gets the timeout result and no purchases.
 */
package unnamed;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final BillingHandler handler;
    public final Object listener;

    public TimeoutTask(int kind, BillingHandler handler, Object listener) {
        this.kind = kind;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        PurchaseToken result = handler.getTimeoutResult();
        handler.logFailure(24, 9, result);
        BillingHandler.deliver(listener, result, ResponseStatus.ERROR);
    }
}
