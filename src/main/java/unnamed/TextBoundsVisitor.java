/*
 * Accumulates the bounding box of text runs and text paths into bounds. Each run is laid along a
 * fixed baseline, and currentX advances by the run's measured width.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextBoundsVisitor extends ListUtils {

    public final EventBuilder textHolder;
    public final RectF bounds;
    public final float baseline;
    public float currentX;

    public TextBoundsVisitor(EventBuilder holder, float startX, float startY) {
        this.textHolder = holder;
        this.bounds = new RectF();
        this.currentX = startX;
        this.baseline = startY;
    }

    @Override
    public final void visitText(String text) {
        EventBuilder holder = this.textHolder;
        // Invisible text adds nothing to the bounds but still advances x, so later runs keep their
        // positions.
        if (holder.isVisible()) {
            Rect bbox = new Rect();
            DrawState style = (DrawState) holder.state;
            style.textPaint.getTextBounds(text, 0, text.length(), bbox);
            RectF trect = new RectF(bbox);
            // getTextBounds is relative to an origin on the baseline; the offset moves it to the
            // current pen position.
            trect.offset(this.currentX, this.baseline);
            this.bounds.union(trect);
        }
        this.currentX += ((DrawState) holder.state).textPaint.measureText(text);
    }

    @Override
    public final boolean visitTextPath(SvgNode textchild) {

        // Children other than text paths return true; text paths return false whether or not their
        // reference resolves.
        if (!(textchild instanceof TextPathNode)) {
            return true;
        }

        TextPathNode obj = (TextPathNode) textchild;
        SvgElement ref = textchild.document.findElement(obj.href);
        if (ref == null) {
            EventBuilder.warn("TextPath path reference '%s' not found", obj.href);
            return false;
        }
        PathElement path = (PathElement) ref;
        PathConverter pathObj = new PathConverter(path.pathData);
        // The referenced path's own transform is applied before measuring.
        Matrix m = path.transform;
        if (m != null) {
            pathObj.path.transform(m);
        }
        RectF bounds = new RectF();
        pathObj.path.computeBounds(bounds, true);
        this.bounds.union(bounds);
        return false;
    }
}
