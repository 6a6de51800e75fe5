/*
 * Draws a six-digit HH:MM:SS clock as one stroked white path. On each draw, every digit shape is
 * morphed from its current value toward its next one by the fraction of that digit's period
 * already elapsed. The path is then built from the morphed control points, shifted by per-digit
 * offsets. onSizeChanged sets the matrix that maps the 2380x550 view box into the view; before it
 * runs, the matrix is the identity. release nulls the paint, matrix, path and digits, so draw must
 * not run after it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Calendar;

public final class FlipClockDrawable extends EffectRenderer {
    public final Calendar calendar;
    public Paint paint;
    public Matrix matrix;
    public Path path;
    public DigitShape[] digits;
    public final float scale;
    public final float[] digitOffsets;
    public final RectF viewBox;
    public final RectF targetRect;

    public FlipClockDrawable() {
        this.scale = 1;
        this.calendar = Calendar.getInstance();
        this.paint = new Paint();
        this.matrix = new Matrix();
        this.path = new Path();
        // Digit x offsets in view-box units, paired as hours, minutes and seconds, with 500 units
        // between the groups.
        this.digitOffsets = new float[]{0, 300, 800, 1100, 1600, 1900};
        this.viewBox = new RectF(0, 0, 2380, 550);
        this.targetRect = new RectF();
        // Index 0 to 5 is hour tens, hour units, minute tens, minute units, second tens and second
        // units, matching the morph calls in draw.
        this.digits = new DigitShape[]{
                new DigitShape(36000, 5),
                new DigitShape(3600, 5),
                new DigitShape(600, 5),
                new DigitShape(60, 5),
                new DigitShape(10, 2),
                new DigitShape(1, 1)
        };
        this.paint.setStrokeWidth(10);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
    }

    @Override
    public final void onAnimationStart() {
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.scale == 0) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        Calendar calendar = this.calendar;
        calendar.setTimeInMillis(currentTime);
        int millis = calendar.get(Calendar.MILLISECOND);
        int second = calendar.get(Calendar.SECOND);

        int sSecond = second % 10;
        int ssSecond = second / 10;
        // The progress is the fraction of the current second; at 7.250 s the units digit is a
        // quarter of the way from 7 toward 8.
        this.digits[5].morph(sSecond, millis / 1000f, (sSecond + 1) % 10);
        // Second tens advance over ten seconds: at 37.250 s, (7*1000+250)/10000 = 0.725 from 3
        // toward 4. The target wraps modulo 6, so 5 heads to 0.
        this.digits[4].morph(ssSecond, (sSecond * 1000 + millis) / 10000f, (ssSecond + 1) % 6);

        int mintue = calendar.get(Calendar.MINUTE);
        int sMintue = mintue % 10;
        int ssMintue = mintue / 10;
        // Minute units advance over 60000 ms and minute tens over 600000 ms, with the same wrap to
        // 0 after 9 and after 5.
        this.digits[3].morph(sMintue, (second * 1000 + millis) / 60000f, (sMintue + 1) % 10);
        this.digits[2].morph(ssMintue, (sMintue * 60000 + second * 1000 + millis) / 600000f, (ssMintue + 1) % 6);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int sHour = hour % 10;
        int ssHour = hour / 10;

        // Hour units advance over one hour of milliseconds.
        float sHourDegree = (mintue * 60000 + second * 1000 + millis) / (3600f * 1000);
        float ssHourDegree;
        int num;
        // At 23 the next hour is 00, so the units target is 0 rather than 4.
        if (hour == 23) {
            num = 0;
            // the tens digit rolls from 2 to 0 over the four hours 20-23
            ssHourDegree = (sHour * 3600000 + mintue * 60000 + second * 1000 + millis) / (4f * 3600f * 1000);
        } else {
            num = (sHour + 1) % 10;
            // Tens of hours span ten hours for 0x and 1x but only four for 2x; at 14:30,
            // (4*3600000+30*60000)/36000000 = 0.45.
            ssHourDegree = (sHour * 3600000 + mintue * 60000 + second * 1000 + millis) / ((ssHour == 2 ? 4f : 10f) * 3600f * 1000);
        }
        this.digits[1].morph(sHour, sHourDegree, num);
        // The tens target wraps modulo 3, so 2 heads to 0.
        this.digits[0].morph(ssHour, ssHourDegree, (ssHour + 1) % 3);

        // The path is rebuilt from scratch each frame from the freshly morphed points.
        this.path.reset();
        for (int index = 0; index < 6; index++) {
            final Path temp = this.path;
            // The points hold a start point followed by four cubic segments of six values each, 26
            // floats in all. Only the x values are shifted by the digit offset.
            float[] points = (float[]) this.digits[index].points;
            temp.moveTo(this.digitOffsets[index] + points[0], points[1]);

            for (int i = 0; i < 4; i++) {
                temp.cubicTo(this.digitOffsets[index] + points[2 + i * 6],
                        points[2 + i * 6 + 1],
                        this.digitOffsets[index] + points[2 + i * 6 + 2],
                        points[2 + i * 6 + 3],
                        this.digitOffsets[index] + points[2 + i * 6 + 4],
                        points[2 + i * 6 + 5]);
            }
        }

        canvas.save();

        // setMatrix replaces the canvas transform instead of concatenating onto it; save and
        // restore put the previous one back.
        canvas.setMatrix(this.matrix);
        // Alpha follows scale, clamped to 0..255; a scale of 1 gives 255.
        this.paint.setAlpha(Math.min(0xff, Math.max(0, (int) (0xff * this.scale))));
        canvas.drawPath(this.path, this.paint);

        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h) {
        // The view-box width fills the view width. The clock's bottom then sits at one sixth of
        // the height when there is room, otherwise its top sits at 0. For example, w=1190 and
        // h=2400 give a scale of 0.5, a height of 275 and a yOffset of 400-275=125.
        final float scale = w / this.viewBox.width();
        final float yOffset = Math.max(0, h / 6f - this.viewBox.height() * scale);

        this.targetRect.set(0, yOffset, w, yOffset + scale * this.viewBox.height());

        // The target rect has the view box's aspect ratio, so CENTER only scales and translates.
        this.matrix.setRectToRect(this.viewBox, this.targetRect, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public final void release() {
        this.paint = null;
        this.matrix = null;
        this.path = null;
        this.digits = null;
    }
}
