package unnamed;

/** Stand-in for Compose ui's Placeable as a layout measures it: its width and height (its height is its main axis size). */
public class PlacedItem extends LazyPlaceable {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        super(height, null);
        this.width = width;
        this.height = height;
    }
}
