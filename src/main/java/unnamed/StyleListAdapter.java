/*
 * Feeds a single-choice list. Each row is a CheckedTextView that shows the label at its position
 * and is checked when the value at the same position equals currentValue. The row id is that
 * value, so a click handler can read the chosen value straight from the id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * The rows of a single-choice dialog: one label per value, the current value checked. The owner
 * is the dialog's builder (kind 0) or the activity showing it (kind 1).
 */
public final class StyleListAdapter extends BaseAdapter {
    private final Object owner;
    private final int[] values;
    private final int currentValue;
    private final String[] labels;
    public final int kind;

    public StyleListAdapter(Object owner, int[] values, int currentValue, String[] labels, int kind) {
        this.owner = owner;
        this.values = values;
        this.currentValue = currentValue;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // Rows stop at the shorter array, so a longer values or labels array never reads past the
        // other's end.
        return Math.min(values.length, labels.length);
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return values[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled CheckedTextView is reused; any other view is ignored and a new platform
        // single-choice row is inflated.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(parent.getContext(), android.R.layout.simple_list_item_single_choice, null);
        row.setText(labels[position]);
        row.setChecked(values[position] == currentValue);
        return row;
    }
}
