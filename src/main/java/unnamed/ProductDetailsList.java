package unnamed;

import java.util.List;

/** The product details that a query found. */
public final class ProductDetailsList {
    public final List items;

    public ProductDetailsList(List items) {
        this.items = items;
    }
}
