/*
 * Lists a category page's rows in one RecyclerView. setCategoryData puts every group first, then
 * every item, into rows, and records how many groups lead so that binding can give them the larger
 * text. Each row is a padded TextView showing its String.valueOf text. The row equal to applied is
 * drawn in the accent colour and the others in dark grey. Setting applied does not redraw the
 * list; the new mark shows on the next bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A category page's list: the groups' titles, then the items, the applied item in
 * the accent colour.
 */
public final class CategoryView extends RecyclerView {
    private static final int ACCENT = Color.parseColor("#6A63FF");

    public Object applied;
    private final ArrayList<Object> rows = new ArrayList<>();
    /**
     * Rows below this index are groups. For example, 2 groups and 3 items bind positions 0 and 1
     * at size 16 and positions 2 to 4 at size 14.
     */
    private int groupCount;

    public CategoryView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return rows.size();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 16, 24, 16);
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Object row = rows.get(position);
                TextView text = (TextView) holder.itemView;
                text.setText(String.valueOf(row));
                text.setTextSize(position < groupCount ? 16 : 14);
                // A null row never matches, so it stays dark grey even when applied is null.
                text.setTextColor(row != null && row.equals(applied) ? ACCENT : Color.DKGRAY);
            }
        });
    }

    public void setCategoryData(ArrayList<?> items, ArrayList<?> groups) {
        rows.clear();
        rows.addAll(groups);
        groupCount = groups.size();
        rows.addAll(items);
        // Rebinds the whole list, which also picks up any change to applied made since the last
        // bind.
        getAdapter().notifyDataSetChanged();
    }
}
