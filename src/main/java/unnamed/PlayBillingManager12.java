package unnamed;

/** Builds the part of a purchase flow that names one product and, for a subscription, its offer. */
public final class PlayBillingManager12 {
    public ProductDetails product;
    public String offerToken;

    public void setProductDetails(ProductDetails product) {
        this.product = product;
    }
}
