package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.os14.sidebar.dslv.DragSortListView;

/**
 * Reads the touches on a drag-sort list: a fling past the threshold in the remove mode's
 * direction (1 right, 2 left) removes the dragged row ({@link TouchGestureListener} kind 0).
 */
public final class DragSortTouchController implements View.OnTouchListener {
    public final DragSortListView listView;
    public final float flingThreshold;
    public boolean removeEnabled;
    public int removeMode;
    private final GestureDetector flingDetector;

    public DragSortTouchController(DragSortListView listView, float flingThreshold) {
        this.listView = listView;
        this.flingThreshold = flingThreshold;
        this.flingDetector = new GestureDetector(listView.getContext(), new TouchGestureListener(0, this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return flingDetector.onTouchEvent(event);
    }
}
