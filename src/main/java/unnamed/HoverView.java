package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A container that keeps hover in step with layout: the replay of the last pointer event after a
 * relayout ({@link DispatchRunnable3} kind 3) and the delayed hover exit ({@link SwitchRunnable}
 * kind 1) work on its events.
 */
public class HoverView extends FrameLayout {
    /** The last touch or hover event, kept for the replay. */
    public MotionEvent lastMotionEvent;
    /** The hover exit that waits to be sent. */
    public MotionEvent previousMotionEvent;
    public boolean hoverExitPending;
    public long relayoutTime;
    /** The compose view's semantics nodes that content capture and translation see. */
    public final ContentCaptureHelper contentCaptureManager = new ContentCaptureHelper();

    public HoverView(Context context) {
        super(context);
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

    /**
     * The compose view's text input session, in the form that the Kotlin compiler
     * gives a suspend function. It runs session, a suspend block on this view that ends only by
     * failing (a session is cancelled, never finished); when the block suspends, SuspendContinuation
     * brings its outcome back in here, and the failure goes on to the caller.
     */
    public Object runSuspending(Object session, kotlin.coroutines.Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.label = 1;
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (((kotlin.jvm.functions.Function2) session).invoke(this, frame) == suspended) {
                return suspended;
            }
        }
        throw new kotlin.KotlinNothingValueException();
    }

    public ContentCaptureHelper getContentCaptureManager$ui_release() {
        return contentCaptureManager;
    }
}
