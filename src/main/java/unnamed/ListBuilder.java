package unnamed;

/** Builds one product of a product details query. */
public final class ListBuilder {
    public String productId;
    public String productType;

    public QueryProductDetailsParams.Product build() {
        return new QueryProductDetailsParams.Product(productId, productType);
    }
}
