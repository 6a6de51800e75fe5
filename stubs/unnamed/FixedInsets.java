/*
 * Equality here is identity; Compose's fixed insets compare their four sides.
 */
package unnamed;

/** Stand-in for Compose foundation's fixed insets: the same pixels on each side whatever the density. */
public final class FixedInsets implements WindowInsetsValues {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getLeft(IntrinsicScope density, LayoutDirection layoutDirection) {
        return left;
    }

    @Override
    public int getTop(IntrinsicScope density) {
        return top;
    }

    @Override
    public int getRight(IntrinsicScope density, LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public int getBottom(IntrinsicScope density) {
        return bottom;
    }
}
