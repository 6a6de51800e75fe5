package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that, while attached and running, posts its tick task to its handler every second
 * ({@link UiRunnable} kind 19). Clearing {@link #running} ends the loop at the next second.
 */
public class PeriodicTicker extends FrameLayout {
    public Runnable tickTask;
    public Handler handler;
    public volatile boolean running;
    private final UiRunnable loop = new UiRunnable(19, this);

    public PeriodicTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler();
        running = true;
        post(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
