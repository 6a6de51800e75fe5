package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Stand-in for the placement block that a Compose layout hands to layout(): it places one placeable at a position. */
public final class PlaceAction extends Lambda implements Function1 {
    public final LazyPlaceable placeable;
    public final int x;
    public final int y;
    public final int zIndex;

    public PlaceAction(LazyPlaceable placeable, int x, int y, int zIndex) {
        super(1);
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.zIndex = zIndex;
    }

    @Override
    public Object invoke(Object scope) {
        PlaceScope.placeAt((PlaceScope) scope, placeable, x, y);
        return kotlin.Unit.INSTANCE;
    }
}
