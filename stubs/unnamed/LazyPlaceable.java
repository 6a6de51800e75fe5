package unnamed;

/** Stand-in for Compose ui's Placeable as the lazy list measures and places it: its size along the main axis and where it was placed. */
public class LazyPlaceable {
    public final int mainAxisSize;
    private final Object contentType;
    public int x;
    public int y;

    public LazyPlaceable(int mainAxisSize, Object contentType) {
        this.mainAxisSize = mainAxisSize;
        this.contentType = contentType;
    }

    public Object getContentType() {
        return contentType;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
