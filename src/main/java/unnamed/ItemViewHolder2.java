/*
 * Recycler row holder whose binding field stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public RowBinding binding;
    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
