package unnamed;

import java.util.ArrayList;

/** What a purchase flow is launched with: the products, their items, and its flags. */
public final class ProductParams {
    public boolean hasPackage;
    public Flags flags;
    public ArrayList items;
    public FrozenList products;
}
