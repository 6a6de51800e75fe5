/*
 * Positions a guide widget on one axis by tying its single anchor node to the parent's run. setup
 * picks the parent's start or end node as the target, with either a fixed margin or a percentage,
 * and registers the widget's own start and end nodes as dependents. update computes the percentage
 * case, and applyToWidget copies the resolved value into x or y. setup must run before update,
 * because update reads the target that setup adds, and clear resets the node for another pass.
 */
package unnamed;

public final class AlignedAnchorRun extends LayoutRun {
    public AlignedAnchorRun(LayoutWidget widget) {
        super(widget);
    }

    @Override // unnamed.LayoutRun
    public final boolean supportsWrap() {
        return false;
    }

    @Override // unnamed.LayoutRun
    public final void update(NodeDependency dependency) {
        AnchorNode node = this.start;
        // Waits until the node is ready and does nothing once it is marked resolved, so repeated
        // calls leave an earlier value alone.
        if (!node.ready || node.resolved) {
            return;
        }
        AnchorNode target = (AnchorNode) node.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        // Scales the target's value by the guide's percent and adds 0.5 before truncating, which
        // rounds to the nearest value: target 333 with percent 0.5 gives 166.5 + 0.5 = 167.
        node.resolve((int) (target.value * guide.percent + 0.5F));
    }

    @Override // unnamed.LayoutRun
    public final void setup() {
        LayoutWidget widget = this.widget;
        GuideWidget guide = (GuideWidget) widget;
        int guideBegin = guide.begin;
        int guideEnd = guide.end;
        int guideOrientation = guide.orientation;
        AnchorNode node = this.start;
        // Orientation 1 ties the node to the parent's horizontal run. Any other value falls
        // through to the vertical branch below, which mirrors this one.
        if (guideOrientation == 1) {
            if (guideBegin != -1) {
                node.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(node);
                // begin is checked first, so it wins when both begin and end are set. A begin of
                // 40 gives margin 40 from the parent's start node.
                node.margin = guideBegin;
            } else if (guideEnd != -1) {
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
                // end is stored negated, so an end of 40 gives margin -40 from the parent's end
                // node.
                node.margin = -guideEnd;
            } else {
                // With both begin and end at -1, the node is marked delegated and its value is
                // left for update to compute from the percent of the parent's end node.
                node.delegated = true;
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
            }
            // Registers the widget's own start and end nodes as dependents of this node, keeping
            // both link directions.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (guideBegin != -1) {
            node.targets.add(widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(node);
            node.margin = guideBegin;
        } else if (guideEnd != -1) {
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(node);
            node.margin = -guideEnd;
        } else {
            node.delegated = true;
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(node);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    @Override // unnamed.LayoutRun
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        int guideOrientation = ((GuideWidget) widget).orientation;
        AnchorNode node = this.start;
        if (guideOrientation == 1) {
            // Orientation 1 moves x and any other orientation moves y, matching the axis chosen in
            // setup.
            widget.x = node.value;
        } else {
            widget.y = node.value;
        }
    }

    @Override // unnamed.LayoutRun
    public final void clear() {
        this.start.reset();
    }

    /**
     * Makes dependency wait on this run's start node by linking both ways: it joins start's
     * dependents, and start joins its targets.
     */
    public final void addDependency(AnchorNode dependency) {
        AnchorNode target = this.start;
        target.dependents.add(dependency);
        dependency.targets.add(target);
    }
}
