/*
 * Declares a ratio and an overlap measure between a point and a rectangle.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

public interface RectScorer {
    float getRatio();

    float measureOverlap(Point outer, RectF inner);
}
