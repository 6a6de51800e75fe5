/*
 * Stand-in for media3's androidx.media3.ui.DefaultTimeBar, which no registry here serves: a bar
 * that shows the playback and buffered positions, with a scrubber handle that can be hidden.
 */
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ProgressSink;

public class DefaultTimeBar extends View implements ProgressSink {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Nothing here sets duration, so it stays 0 and no played or buffered part is drawn; media3
     * sets it through setDuration.
     */
    private long duration;
    private long position;
    private long bufferedPosition;
    private boolean scrubberHidden;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    /** Hides the scrubber handle; the bar itself stays. */
    public void d(boolean disableScrubberPadding) {
        // The padding argument is ignored, whereas media3's hideScrubber uses it to drop the
        // scrubber's padding.
        scrubberHidden = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float centerY = getHeight() / 2f;
        float played = duration > 0 ? width * Math.min(1f, position / (float) duration) : 0;
        float buffered = duration > 0 ? width * Math.min(1f, bufferedPosition / (float) duration) : 0;
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GRAY);
        canvas.drawLine(0, centerY, width, centerY, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY, buffered, centerY, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(0, centerY, played, centerY, paint);
        if (!scrubberHidden) {
            canvas.drawCircle(played, centerY, 8f, paint);
        }
    }
}
