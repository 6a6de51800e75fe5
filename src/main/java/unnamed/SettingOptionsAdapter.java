/*
 * Lists six fixed speed labels as text rows and marks the row whose index equals selectedIndex. It
 * starts at 2, the "1x" label.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The playback speeds of a player's settings menu; the speed in use is checked.
 */
public final class SettingOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String[] speeds = {"0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"};
    /**
     * The value is not range-checked; one outside 0 to 5 marks no row, and after a change callers
     * must refresh the rows.
     */
    public int selectedIndex = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(speeds[position]);
        view.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return speeds.length;
    }
}
