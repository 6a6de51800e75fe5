package unnamed;

/** Stand-in for Compose ui's Placeable.PlacementScope: places a placeable at a position. */
public class PlaceScope {
    public static void placeAt(PlaceScope scope, LazyPlaceable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
