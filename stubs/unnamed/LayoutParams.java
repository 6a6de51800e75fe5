package unnamed;

/**
 * Compose runtime's change-list operation ({@link x04}) under the name that DefaultModifier and
 * DefaultSurfaceStyle extend; each of them overrides its step under a name of its own.
 */
public abstract class LayoutParams {
    protected LayoutParams(int ints, int objects, int kind) {
    }

    public void render(DrawScope arguments, LayoutNode2 applier, MeasureScope slots, Constraints rememberManager) {
    }

    public void drawContent(DrawScope arguments, LayoutNode2 applier, MeasureScope slots, Constraints rememberManager) {
    }
}
