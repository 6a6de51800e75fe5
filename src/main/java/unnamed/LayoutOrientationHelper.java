/*
 * Declares the geometry a RecyclerView layout needs along one axis, such as padding, total space,
 * child measuring and placement, and rectangle union or intersection. Each subclass maps these
 * onto its own orientation, which is fixed at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOrientationHelper {
    public final int orientation;

    public LayoutOrientationHelper(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Writes the intersection of first and second into result instead of returning a new rect.
     */
    public abstract void intersectRects(RectF first, RectF second, RectF result);

    public abstract float getDecoratedMeasurement(RecyclerView.LayoutParams layoutParams);

    public abstract RectF createRect(float left, float top, float right, float bottom);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int getStartPadding();

    public abstract int getModeSize();

    public abstract void measureChild(View view, int start, int end);

    public abstract void unionRects(RectF first, RectF second, RectF result);

    public abstract void layoutChild(View view, Rect rect, float dx, float dy);
}
