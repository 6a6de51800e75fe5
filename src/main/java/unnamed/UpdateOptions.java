package unnamed;

/** How a purchase replaces an earlier one: the old purchase token and the replacement mode. */
public final class UpdateOptions {
    public String oldPurchaseToken;
    public int replacementMode;
}
