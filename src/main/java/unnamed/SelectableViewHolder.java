/*
 * Wraps one TextView, which serves as both the row's item view and the text the adapter writes to.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a SelectableListAdapter.
 */
public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SelectableViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
