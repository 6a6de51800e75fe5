/* Stand-in for the edmodo cropper's HandleHelper, which the cropper keeps package-private. */
package unnamed;

import android.graphics.Rect;

/** Moves crop window edges when a handle is dragged. */
public abstract class RectAligner {
    public final Edge horizontalEdge;
    public final Edge verticalEdge;

    public RectAligner(Edge horizontalEdge, Edge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    /** The handle is dragged to (x, y) with the window's target aspect ratio. */
    public abstract void align(float x, float y, float aspectRatio, float snapRadius, Rect imageRect);

    public abstract void moveCenter(float x, float y, Rect imageRect, float snapRadius);
}
