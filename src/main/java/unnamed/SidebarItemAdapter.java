package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;

import java.util.List;

/**
 * A list of sidebar items, each row showing the string named by its item and tagged with the item.
 * In the list of items shown, a tap on a row takes the item off the sidebar; in the other list, it
 * puts the item on the sidebar.
 */
public final class SidebarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SidebarEditActivity activity;
    private final List<String> items;
    private final boolean removable;

    public SidebarItemAdapter(SidebarEditActivity activity, List<String> items, boolean removable) {
        this.activity = activity;
        this.items = items;
        this.removable = removable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        ((TextView) holder.itemView).setText(
                activity.getResources().getIdentifier(item, "string", activity.getPackageName()));
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(removable ? new ClickDispatcher(10, this)
                : new ViewActionListener(4, new ValueHolder(activity), holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
