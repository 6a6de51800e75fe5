/*
 * Paints the bitmap through a clamped BitmapShader whose local matrix is rebuilt on each draw to
 * stretch it over the current bounds, then fills a rounded rectangle with that paint; setRadius
 * changes the corner and redraws.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawn stretched over the bounds with rounded corners (radius in pixels; 12 dp until
 * set).
 */
public final class RoundedBitmapDrawable extends BitmapDrawable {
    private final Paint shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private float radius;

    public RoundedBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        shaderPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The default corner of 12 dp in pixels; at density 2.0 that is 24 px.
        radius = 12 * resources.getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || getBounds().isEmpty()) {
            return;
        }
        rect.set(getBounds());
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 100x50 bitmap in
        // 200x200 bounds scales by 2 and 4.
        matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.postTranslate(rect.left, rect.top);
        shaderPaint.getShader().setLocalMatrix(matrix);
        canvas.drawRoundRect(rect, radius, radius, shaderPaint);
    }
}
