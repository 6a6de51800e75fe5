/*
 * Stand-in for the Play Billing library's result of a billing call (BillingResult), which no
 * registry here serves: a response code and a message.
 */
package unnamed;

public final class PurchaseToken {
    public static final int OK = 0;
    public static final int SERVICE_TIMEOUT = -3;
    public static final int BILLING_UNAVAILABLE = 3;

    public final int responseCode;
    public final String debugMessage;

    public PurchaseToken(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
