package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter over a list whose changes are told to it as ranges. */
public abstract class ItemListAdapter extends RecyclerView.Adapter {
}
