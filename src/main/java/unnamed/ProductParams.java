package unnamed;

import java.util.ArrayList;

/** What a purchase flow is launched with: the products, their items, and its flags; or one of its products. */
public final class ProductParams {
    public boolean hasPackage;
    public Flags flags;
    public ArrayList items;
    public FrozenList products;
    /** For one product of a flow: the product and the offer picked. */
    public ProductDetails productDetails;
    public String offerToken;

    public ProductParams() {
    }

    public ProductParams(PlayBillingManager12 builder) {
        this.productDetails = builder.product;
        this.offerToken = builder.offerToken;
    }
}
