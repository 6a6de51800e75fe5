/*
 * Shows each string as a TextView row and marks the row at selectedPosition as selected; -1, the
 * start value, marks none. Taps go to a SwitchClickListener2 made with this adapter and the row's
 * holder.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list with one selected row; a tap selects the row and hands its position to onSelect.
 */
public final class SelectableListAdapter extends RecyclerView.Adapter<SelectableViewHolder> {
    private final List<String> items;
    public final Function1<Integer, Unit> onSelect;
    public int selectedPosition = -1;

    public SelectableListAdapter(List<String> items, Function1<Integer, Unit> onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // This is set on every bind because rows are reused, so a recycled row does not keep an
        // old mark.
        holder.itemView.setSelected(position == selectedPosition);
        // The listener is replaced on each bind, so a reused row never keeps the listener of its
        // earlier position.
        holder.itemView.setOnClickListener(new SwitchClickListener2(1, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
