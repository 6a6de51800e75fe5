package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list while an item dragged in it is held past one of its edges; the longer it is held,
 * the faster the list scrolls. Runs once per frame through a DispatchRunnable3.
 */
public abstract class DragScroller {

    /** How far to scroll in a frame, from the overshoot and how long it has lasted. */
    public static class ScrollCalc {
        private static final long RAMP_MS = 2000L;

        public int computeScroll(RecyclerView recyclerView, int viewSize, int overshoot, long elapsedMs) {
            int max = Math.max(1, Math.round(20 * recyclerView.getResources().getDisplayMetrics().density));
            float outOfBounds = Math.min(1f, Math.abs(overshoot) / (float) Math.max(1, viewSize));
            float ramp = Math.min(1f, elapsedMs / (float) RAMP_MS);
            int value = Math.round(Math.signum(overshoot) * max * outOfBounds * ramp * ramp);
            return value != 0 ? value : (overshoot > 0 ? 1 : -1);
        }
    }

    public final RecyclerView recyclerView;
    public final ScrollCalc calc = new ScrollCalc();
    public final Runnable scrollRunnable = new DispatchRunnable3(27, this);
    /** The item being dragged, or null. */
    public RecyclerView.ViewHolder viewHolder;
    /** Where the drag started and how far it has moved since. */
    public float touchX;
    public float touchY;
    public float dx;
    public float dy;
    /** When the edge hold began; Long.MIN_VALUE while not scrolling. */
    public long startTime = Long.MIN_VALUE;
    public Rect tmpRect;

    public DragScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The list scrolled under the dragged item. */
    public abstract void onScroll(RecyclerView.ViewHolder viewHolder);

    /** The drag moved: scrolling is checked on the next frame. */
    public void onDragMoved(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
        recyclerView.removeCallbacks(scrollRunnable);
        scrollRunnable.run();
    }
}
