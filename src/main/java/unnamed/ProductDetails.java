package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** A product of the billing service, as its JSON describes it. */
public final class ProductDetails {
    public final Product product;
    public final String productId;
    /** The offers of a subscription, none for a one-time product. */
    public final List offers = new ArrayList();

    public ProductDetails(String json) throws JSONException {
        this.product = new Product(new JSONObject(json));
        this.productId = product.json.optString("productId");
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + product.json + "'}";
    }

    /** The product's JSON. */
    public static final class Product {
        public final JSONObject json;

        public Product(JSONObject json) {
            this.json = json;
        }
    }
}
