package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.widget.ParallaxWallpaperDisplayWidgetView;

/**
 * Spaces the parallax widget's pages: the widget's spacing before the first page and between
 * pages, and after the last one.
 */
public final class WidgetItemDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final ParallaxWallpaperDisplayWidgetView view;

    public WidgetItemDecoration(int kind, ParallaxWallpaperDisplayWidgetView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        int count = state.getItemCount();
        outRect.left = position == 0 ? view.spacing : view.spacing / 2;
        outRect.right = position == count - 1 ? view.spacing : view.spacing / 2;
        outRect.top = view.spacing / 2;
        outRect.bottom = view.spacing / 2;
    }
}
