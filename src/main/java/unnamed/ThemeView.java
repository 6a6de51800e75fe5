package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The 4x2 calendar widget: today's date beside this month; a reload shows its adapter's list again. */
public class ThemeView extends FrameLayout {
    public RecyclerView.Adapter adapter;

    public ThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The 4x2 calendar widget: today's date beside this month's calendar. */
    public ThemeView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.addView(new CalendarWidgetView(context), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        row.addView(new CalendarOnlyView(context), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(row);
    }

    /** Loads the themes again and shows them. */
    public static void reload(ThemeView view) {
        if (view.adapter != null) {
            view.adapter.notifyDataSetChanged();
        }
        view.requestLayout();
    }
}
