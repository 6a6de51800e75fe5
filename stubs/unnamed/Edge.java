/* Stand-in for the edmodo cropper's Edge, with the member names that the program's copy calls. */
package unnamed;

import android.graphics.Rect;

/** The four edges of the crop window, each at a coordinate. */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    public float coordinate;

    /** Moves the edge by distance. */
    public void setPosition(float distance) {
        coordinate += distance;
    }

    /** Whether the edge lies more than margin outside the rect. */
    public boolean overlaps(Rect rect, float margin) {
        switch (this) {
            case LEFT:
                return coordinate - rect.left < margin;
            case TOP:
                return coordinate - rect.top < margin;
            case RIGHT:
                return rect.right - coordinate < margin;
            default:
                return rect.bottom - coordinate < margin;
        }
    }

    /** Puts the edge on the rect's side; returns how far it moved. */
    public float clampedPosition(Rect rect) {
        float old = coordinate;
        switch (this) {
            case LEFT:
                coordinate = rect.left;
                break;
            case TOP:
                coordinate = rect.top;
                break;
            case RIGHT:
                coordinate = rect.right;
                break;
            default:
                coordinate = rect.bottom;
                break;
        }
        return coordinate - old;
    }
}
