package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A container that keeps hover in step with layout: after a relayout it replays the last pointer
 * event so that children under the pointer see it again, and a hover exit is sent only when no
 * hover enter follows straight away.
 */
public class HoverView extends FrameLayout {
    /** The last touch or hover event, kept for the replay; recycled when replaced. */
    public MotionEvent lastMotionEvent;
    /** The hover exit that waits to be sent. */
    public MotionEvent previousMotionEvent;
    public boolean hoverExitPending;
    public long relayoutTime;
    private final DispatchRunnable3 replay = new DispatchRunnable3(3, this);
    private final SwitchRunnable sendExit = new SwitchRunnable(1, this);

    public HoverView(Context context) {
        super(context);
    }

    private void remember(MotionEvent event) {
        if (lastMotionEvent != null) {
            lastMotionEvent.recycle();
        }
        lastMotionEvent = MotionEvent.obtain(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        remember(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (hoverExitPending) {
            removeCallbacks(sendExit);
            hoverExitPending = false;
            if (event.getActionMasked() != MotionEvent.ACTION_HOVER_ENTER) {
                sendHoverEvent(previousMotionEvent);
            }
        }
        remember(event);
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            // The exit waits a frame: an enter right after it means the pointer only moved
            // between children.
            if (previousMotionEvent != null) {
                previousMotionEvent.recycle();
            }
            previousMotionEvent = MotionEvent.obtain(event);
            hoverExitPending = true;
            post(sendExit);
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            relayoutTime = SystemClock.uptimeMillis();
            removeCallbacks(replay);
            post(replay);
        }
    }

    /** Sends a hover event to the children. */
    public void sendHoverEvent(MotionEvent event) {
        if (event != null) {
            super.dispatchHoverEvent(event);
        }
    }

    /** Sends a copy of the event with a new action and time, as a hover or a touch event. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(),
                event.getMetaState());
        copy.setSource(event.getSource());
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
                super.dispatchHoverEvent(copy);
            } else {
                super.dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(replay);
        removeCallbacks(sendExit);
    }
}
