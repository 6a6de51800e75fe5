package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.MineThemeTabView;

import java.util.ArrayList;

/**
 * The themes page of the "Mine" tab: a tap applies the theme through the page, which shows
 * progress and handles zip and built-in themes. itemDecoration spaces the cells evenly.
 */
public final class ThemeGridAdapter extends ThemeListAdapter {
    public final MineThemeTabView tabView;
    public final RecyclerView.ItemDecoration itemDecoration;

    public ThemeGridAdapter(MineThemeTabView tabView, Context context, ArrayList themes) {
        super(context, themes);
        this.tabView = tabView;
        final int space = Math.round(6 * context.getResources().getDisplayMetrics().density);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(space, space, space, space);
            }
        };
    }

    @Override
    protected boolean isApplied(ThemeData2 theme) {
        return theme.applied;
    }

    @Override
    protected void onThemeClick(int position) {
        tabView.applyTheme(position);
    }

    /** Leaves the shared list to the page, which clears it itself. */
    public void destroy() {
    }
}
