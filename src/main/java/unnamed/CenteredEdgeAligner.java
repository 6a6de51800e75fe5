/*
 * Moves a window rectangle, whose four sides are held in the static Edge values, so that its
 * center sits on a given point, then clamps it back inside a bounding Rect. The align entry point
 * only forwards to moveCenter.
 */
package unnamed;

import android.graphics.Rect;

public final class CenteredEdgeAligner extends RectAligner {
    public CenteredEdgeAligner(Edge edge, Edge edge2) {
        super(edge, edge2);
    }

    /**
     * Discards the third float and passes the fourth on as the overlap tolerance.
     */
    @Override
    public final void align(float f, float f1, float f2, float f3, Rect rect) {
        moveCenter(f, f1, rect, f3);
    }

    /**
     * Shifts all four edges so the window is centered on (f, f1), then pulls it back inside {@code rect}.
     */
    @Override
    public final void moveCenter(float f, float f1, Rect rect, float f2) {
        Edge edge = Edge.LEFT;
        float left = edge.coordinate;
        Edge edge2 = Edge.TOP;
        float top = edge2.coordinate;
        Edge edge3 = Edge.RIGHT;
        float right = edge3.coordinate;
        Edge edge4 = Edge.BOTTOM;
        float bottom = edge4.coordinate;
        // The offsets are the target minus the current center. For example, with left 0 and right
        // 100, the center is 50, so a target x of 80 gives dx 30.
        float dx = f - (left + right) / 2.0F;
        float dy = f1 - (top + bottom) / 2.0F;
        edge.setPosition(dx);
        edge2.setPosition(dy);
        edge3.setPosition(dx);
        edge4.setPosition(dy);
        // Left is checked before right, so at most one horizontal correction is applied. The same
        // holds for top before bottom.
        if (edge.overlaps(rect, f2)) {
            edge3.setPosition(edge.clampedPosition(rect));
        } else if (edge3.overlaps(rect, f2)) {
            edge.setPosition(edge3.clampedPosition(rect));
        }
        if (edge2.overlaps(rect, f2)) {
            edge4.setPosition(edge2.clampedPosition(rect));
            return;
        }
        if (edge4.overlaps(rect, f2)) {
            edge2.setPosition(edge4.clampedPosition(rect));
        }
    }
}
