package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose items are keyed by key: the key of what they show. */
public abstract class KeyedAdapter extends RecyclerView.Adapter {
    public Object key;
}
