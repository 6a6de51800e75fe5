/*
 * Shows each entry of trackNames as a plain text row, in list order.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio tracks of a player's settings menu, by name.
 */
public final class SettingTrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list reference is final but its contents are not; callers must notify the adapter after
     * editing it, or the rows go stale.
     */
    public final List<String> trackNames = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(trackNames.get(position));
    }

    @Override
    public int getItemCount() {
        return trackNames.size();
    }
}
