/* Stand-in for the ring of androidx.swiperefreshlayout's CircularProgressDrawable, private there. */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/** Where the arc starts and ends and how far it is turned, in turns, and how it is painted. */
public final class ProgressRing {
    public final RectF arcBounds = new RectF();
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float startTrim;
    public float endTrim;
    public float ringRotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public float strokeWidth = 5f;
    public int color = 0xFF000000;
    public int alpha = 255;

    public ProgressRing() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
        arcPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        // the track: the arc's colour at a fifth of its alpha
        trackPaint.setColor(0x33000000);
        trackPaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(0);
    }
}
