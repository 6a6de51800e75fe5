/* Stand-in for AndroidSVG's path element, which AndroidSVG keeps to itself. */
package unnamed;

import android.graphics.Matrix;

public final class PathElement extends SvgElement {
    /** The path's d attribute. */
    public String pathData;
    public Matrix transform;
}
