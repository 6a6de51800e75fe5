/*
 * Binds each live effect to a plain text row built in code, coloured blue when its name equals
 * selectedName and dark grey otherwise.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.LiveEffectItem;

import java.util.List;

/**
 * Lists live effects by name; the one named selectedName is shown highlighted.
 */
public final class LiveEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LiveEffectItem> items;
    public String selectedName;

    public LiveEffectAdapter(List<LiveEffectItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 12 dp to pixels by the screen density, truncating, so at density 2.75 the
        // padding is 33 px on every side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the text view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        String name = items.get(position).getName();
        view.setText(name);
        // A null effect name is never highlighted. Rows pick up a changed selectedName only when
        // they are bound again.
        boolean selected = name != null && name.equals(selectedName);
        view.setTextColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
