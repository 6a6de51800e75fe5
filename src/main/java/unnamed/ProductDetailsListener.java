package unnamed;

/** Told the product details that a billing query found. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResponse result, ProductDetailsList details);
}
