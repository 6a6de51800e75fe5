package unnamed;

import android.view.View;

/** Performs the swipe action on a view; returns whether it was taken. */
public interface ScrollListener {
    boolean onSwipeCheck(View view);
}
