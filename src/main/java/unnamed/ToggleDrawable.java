/*
 * Draws one circle centred in its bounds, filled when checked and stroked as a ring otherwise;
 * checkLater posts a DispatchRunnable3 through the drawable's callback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A round check mark that shows filled when checked and as a ring when not. */
public class ToggleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public ToggleDrawable(int color) {
        paint.setColor(color);
        paint.setStrokeWidth(4f);
    }

    public void setChecked(boolean checked) {
        // No invalidate here, so the new state appears only at the next draw.
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Checks the mark on the next frame of the host view. */
    public void checkLater() {
        // Scheduled for the current uptime; with no callback attached, scheduleSelf runs nothing.
        scheduleSelf(new DispatchRunnable3(14, this), android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void draw(Canvas canvas) {
        // Subtracts 2 for half the 4px stroke, so the ring stays inside: 40x30 bounds give 15 - 2
        // = 13. Bounds too small go negative and are clamped to 0.
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f - 2f;
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), Math.max(0f, radius), paint);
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
