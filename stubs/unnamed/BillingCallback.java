/* Stand-in for a listener of the Play Billing client's calls (no registry here serves it). */
package unnamed;

public interface BillingCallback {
}
