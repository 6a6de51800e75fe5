package unnamed;

/**
 * A rectangle taken from a child view's place in a compose widget.
 */
public final class ViewRegion {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewRegion(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
