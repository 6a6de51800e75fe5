/* Stand-in for ConstraintLayout's solver DependencyNode, whose fields the solver keeps to itself. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A position that follows its target at a margin, or that its run works out (delegated). Once
 * resolved it tells its dependents.
 */
public final class AnchorNode implements NodeDependency {
    public final LayoutRun run;
    public final List targets = new ArrayList();
    public final List dependents = new ArrayList();
    public boolean ready;
    public boolean resolved;
    public boolean delegated;
    public int value;
    public int margin;

    public AnchorNode(LayoutRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Object dependent : new ArrayList(dependents)) {
            ((NodeDependency) dependent).update(this);
        }
    }

    @Override
    public void update(NodeDependency node) {
        for (Object target : targets) {
            if (!((AnchorNode) target).resolved) {
                return;
            }
        }
        ready = true;
        if (delegated) {
            run.update(this);
        } else if (targets.size() == 1) {
            resolve(((AnchorNode) targets.get(0)).value + margin);
        }
    }

    public void reset() {
        targets.clear();
        dependents.clear();
        ready = false;
        resolved = false;
        delegated = false;
        value = 0;
    }
}
