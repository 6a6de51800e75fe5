/*
 * Pairs a Path with an optional rectangle and a corner-radii array. reset clears only the path and
 * leaves rect and radii unchanged.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathHolder implements ShapePath {
    public final Path path;
    public RectF rect;
    public float[] radii;

    public PathHolder(Path path) {
        this.path = path;
    }

    public final void reset() {
        this.path.reset();
    }
}
