/*
 * When the pager's scroll comes to rest, finds the view the snap helper settles on, takes its
 * adapter position as the page, and tints every ImageView in the widget's dot container. The dot
 * whose child index equals that page gets SELECTED_DOT and all the others get NORMAL_DOT.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.widget.ParallaxWallpaperDisplayWidgetView;

/** Once the parallax widget's pager settles, highlights the dot of the page it snapped to. */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    private static final int SELECTED_DOT = -12503585;
    private static final int NORMAL_DOT = 0x66FFFFFF;

    public final ParallaxWallpaperDisplayWidgetView view;
    public final SnapPagingHelper snapHelper;
    public final int kind;

    public SnapScrollListener(ParallaxWallpaperDisplayWidgetView view, SnapPagingHelper snapHelper, int kind) {
        this.view = view;
        this.snapHelper = snapHelper;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state is handled, so the dots change once per settle rather than on every
        // scroll frame; with no layout manager there is nothing to snap to.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapped == null) {
            return;
        }
        // Dot i stands for page i; a NO_POSITION result (-1) matches no dot, so all dots are left
        // normal.
        int page = recyclerView.getChildAdapterPosition(snapped);
        for (int i = 0; i < view.dotContainer.getChildCount(); i++) {
            View dot = view.dotContainer.getChildAt(i);
            if (dot instanceof ImageView) {
                ((ImageView) dot).setColorFilter(i == page ? SELECTED_DOT : NORMAL_DOT);
            }
        }
    }
}
