package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A view of the theme store that lists themes through its adapter. */
public class ThemeView extends FrameLayout {
    public RecyclerView.Adapter adapter;

    public ThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the themes again and shows them. */
    public static void reload(ThemeView view) {
        if (view.adapter != null) {
            view.adapter.notifyDataSetChanged();
        }
        view.requestLayout();
    }
}
