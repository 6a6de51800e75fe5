/*
 * A LayoutParams whose render ignores its drawing, node and constraints arguments and only calls
 * update(0) on the measure scope. DEFAULT uses width 0, height 0 and gravity 3.
 */
package unnamed;

public final class DefaultModifier extends LayoutParams {
    public static final DefaultModifier DEFAULT = new DefaultModifier(0, 0, 3);

    @Override
    public final void render(DrawScope drawScope, LayoutNode2 measurable, MeasureScope measureScope, Constraints constraints) {
        measureScope.update(0);
    }

    public DefaultModifier(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
