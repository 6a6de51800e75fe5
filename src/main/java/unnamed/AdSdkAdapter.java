/*
 * Final subclass of dramerex.pp0 whose constructor only hands the rp0 builder upward.
 */
package unnamed;

public final class AdSdkAdapter extends dramerex.pp0 {
    public AdSdkAdapter(dramerex.rp0 builder) {
        super(builder);
    }
}
