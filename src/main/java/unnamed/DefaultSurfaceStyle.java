/*
 * LayoutParams subtype with a shared DEFAULT instance built from (0, 0, 3); drawing ignores the
 * draw scope and node and only lays out content.
 */
package unnamed;

public final class DefaultSurfaceStyle extends LayoutParams {
    public static final DefaultSurfaceStyle DEFAULT;

    static {
        DEFAULT = new DefaultSurfaceStyle(0, 0, 3);
    }

    public DefaultSurfaceStyle(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void drawContent(DrawScope drawScope, LayoutNode2 node, MeasureScope scope, Constraints constraints) {
        ImageCollector.layoutContent(scope, constraints);
    }
}
