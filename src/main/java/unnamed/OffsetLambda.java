/*
 * A placement block that places the stored placeable at x 0 and at y equal to minus the offset,
 * which lifts it by that amount.
 */
package unnamed;

public final class OffsetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int offset;
    public final LazyPlaceable x;

    public OffsetLambda(LazyPlaceable lazyPlaceable, int i) {
        super(1);
        this.x = lazyPlaceable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope.placeAt((PlaceScope) obj, this.x, 0, -this.offset);
        return kotlin.Unit.INSTANCE;
    }
}
