/* Stand-in for ConstraintLayout's solver ConstraintWidget as its helper widgets use it. */
package unnamed;

import java.util.HashMap;

public class WidgetBase {
    /** Copies what the source widget holds; map gives the copy of each widget it refers to. */
    public void copyFrom(WidgetBase source, HashMap map) {
    }
}
