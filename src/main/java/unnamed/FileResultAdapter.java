package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The files that the search screen found (its fileResults), each a row of the file's name; a tap
 * opens the file (ViewActionListener kind 7).
 */
public final class FileResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SearchHolder activityRef;

    public FileResultAdapter(SearchHolder activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(new ViewActionListener(7, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(activityRef.activity.fileResults.get(position).file.getName());
    }

    @Override
    public int getItemCount() {
        return activityRef.activity.fileResults.size();
    }
}
