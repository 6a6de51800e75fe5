package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

/** How far a point lies across a rectangle, as a fraction. */
public interface PointScaleProvider {
    float measureOverlap(Point point, RectF rect);
}
