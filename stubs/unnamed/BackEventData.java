/* Stand-in for androidx.activity's BackEventCompat (activity 1.8), newer than this build's. */
package unnamed;

import android.window.BackEvent;

/** Where a back gesture is: its touch point, how far along it is, and from which edge. */
public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventData(BackEvent event) {
        this.touchX = event.getTouchX();
        this.touchY = event.getTouchY();
        this.progress = event.getProgress();
        this.swipeEdge = event.getSwipeEdge();
    }
}
