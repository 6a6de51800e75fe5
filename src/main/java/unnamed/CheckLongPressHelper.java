package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Watches a view's touches and tells the listener of a long press once the press is held long enough. */
public final class CheckLongPressHelper {
    public final View view;
    public final View.OnLongClickListener listener;
    /** The check waiting for the long-press timeout of the current press, or null. */
    public LongPressRunnable pendingCheck;

    public CheckLongPressHelper(View view, View.OnLongClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cancel();
            pendingCheck = new LongPressRunnable(this);
            view.postDelayed(pendingCheck, ViewConfiguration.getLongPressTimeout());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            cancel();
        }
    }

    private void cancel() {
        if (pendingCheck != null) {
            view.removeCallbacks(pendingCheck);
            pendingCheck = null;
        }
    }
}
