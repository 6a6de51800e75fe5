package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a list item is dragged onto another one's place, or swiped away. */
public interface ItemTouchListener {
    /** Returns whether the item moved. */
    boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    void onItemDismiss(RecyclerView.ViewHolder holder);
}
