package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/** Fades a view in as its scroll view scrolls, fully shown once the distance (px) is scrolled. */
public final class FadeScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final View view;
    private final float distance;

    public FadeScrollListener(View view, float distance) {
        this.view = view;
        this.distance = distance;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        view.setAlpha(Math.min(1f, Math.max(0, y) / distance));
    }
}
