/*
 * Shows each site as a padded text row bound from the public sites list, and a tap sends a view
 * intent for the site's url. Callers fill or replace sites; nothing here notifies the adapter of
 * those changes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Lists sites by title; a tap opens the site in the browser. */
public final class SearchResultsHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<SiteParser.Site> sites = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The padding is twelve density-independent pixels, so at density 3 it is 36 px on each
        // side.
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SiteParser.Site site = sites.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(site.title);
        // When no app can open the url, startActivity throws, and the catch turns the tap into a
        // no-op.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site.url));
            try {
                v.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }
}
