/* Stand-in for ConstraintLayout's solver WidgetRun, whose members the solver keeps to itself. */
package unnamed;

/** The start and end of a widget along one axis; subclasses work them out. */
public class LayoutRun implements NodeDependency {
    public final LayoutWidget widget;
    public final AnchorNode start = new AnchorNode(this);
    public final AnchorNode end = new AnchorNode(this);

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public boolean supportsWrap() {
        return true;
    }

    @Override
    public void update(NodeDependency dependency) {
    }

    public void setup() {
    }

    public void applyToWidget() {
    }

    public void clear() {
        start.reset();
        end.reset();
    }
}
