/*
 * Fills its bounds with the provider's blurred wallpaper, clipped to a rounded rectangle with the
 * given corner radius. Alpha and colour filter go to the one paint, and nothing is drawn while the
 * provider has no bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.welrovan.os14.launcher.BlurWallpaperProvider;

/** The blurred wallpaper in a rounded rectangle, behind a widget on systems that can't blur. */
public final class BlurDrawable extends Drawable {
    private final BlurWallpaperProvider provider;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurDrawable(BlurWallpaperProvider provider, int radius) {
        this.provider = provider;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap blurred = provider.getBlurredWallpaper();
        if (blurred == null) {
            return;
        }
        // The shader is rebuilt on each draw, so a new bitmap from the provider shows up. The
        // bitmap is not scaled to the bounds, and CLAMP stretches its edge pixels beyond it.
        paint.setShader(new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
