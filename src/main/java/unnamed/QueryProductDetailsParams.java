package unnamed;

import java.util.List;

/** What a product details query asks for: its products, each an id and a product type. */
public final class QueryProductDetailsParams {
    /** One product asked for. */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }

    public final List productList;

    public QueryProductDetailsParams(List productList) {
        this.productList = productList;
    }
}
