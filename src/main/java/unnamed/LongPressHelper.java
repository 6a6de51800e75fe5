package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Reports a long press on a view to its long-click listener ({@link TouchGestureListener} kind 1). */
public final class LongPressHelper implements View.OnTouchListener {
    private final View view;
    private final GestureDetector detector;
    public View.OnLongClickListener longClickListener;

    public LongPressHelper(View view) {
        this.view = view;
        this.detector = new GestureDetector(view.getContext(), new TouchGestureListener(1, this));
    }

    public View getView() {
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
