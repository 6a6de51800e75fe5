package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A labelled list: its label and the adapter that shows it. */
public final class ItemsHolder {
    public final String label;
    public final RecyclerView.Adapter<?> adapter;

    public ItemsHolder(String label, RecyclerView.Adapter<?> adapter) {
        this.label = label;
        this.adapter = adapter;
    }
}
