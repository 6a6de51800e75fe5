package unnamed;

import android.graphics.Rect;

/**
 * How an icon sits in its shape: the scale and centre of its visible part, the outline it was
 * measured against, the bounds of its visible pixels and drawing flags.
 */
public final class ShapeParams {
    public float scale;
    public final float centerX;
    public final float centerY;
    public final AdaptiveIconShape shape;
    public final Rect bounds;
    public float iconScale = 1f;
    public int flags;

    public ShapeParams(float scale, float centerX, float centerY, AdaptiveIconShape shape, Rect bounds) {
        this.scale = scale;
        this.centerX = centerX;
        this.centerY = centerY;
        this.shape = shape;
        this.bounds = bounds;
    }
}
