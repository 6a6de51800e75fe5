package unnamed;

/** An offer of a subscription product: the token a purchase of it is launched with. */
public final class SubscriptionOfferDetails {
    public String offerToken;
}
