package unnamed;

/** A premium product on offer: its store id and its price as shown to the user. */
public final class PrimeInfo {
    public final String productId;
    public final String price;

    public PrimeInfo(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }
}
