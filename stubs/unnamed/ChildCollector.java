/* Stand-in for ConstraintLayout's solver WidgetGroup, the widgets measured together. */
package unnamed;

import java.util.ArrayList;

public final class ChildCollector {
    public final ArrayList collected = new ArrayList();
}
