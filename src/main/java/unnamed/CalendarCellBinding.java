package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.R;

/**
 * One cell of a month calendar grid: a single TextView.
 */
public final class CalendarCellBinding {
    public final TextView textView;

    private CalendarCellBinding(TextView textView) {
        this.textView = textView;
    }

    public TextView getRoot() {
        return textView;
    }

    /** Inflates a cell without attaching it; the caller adds it to the grid. */
    public static CalendarCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CalendarCellBinding((TextView) inflater.inflate(R.layout.item_calendar_cell, parent, false));
    }
}
