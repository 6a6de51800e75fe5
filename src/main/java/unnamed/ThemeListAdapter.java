package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

/**
 * The themes of a "Mine" themes page: each theme's preview, name and applied mark. A tap on a
 * theme that is not applied asks the launcher to apply it and moves the mark.
 */
public class ThemeListAdapter extends RecyclerView.Adapter<ThemeListAdapter.Holder> {
    public final Context context;
    public final ArrayList themes;
    /** The theme applied last from this list, and where it stands; -1 before any. */
    public int appliedIndex = -1;
    public ThemeData2 appliedTheme;

    public ThemeListAdapter(Context context, ArrayList themes) {
        this.context = context;
        this.themes = themes;
    }

    /** One theme's cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;
        public final View applied;

        public Holder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.theme_preview);
            name = itemView.findViewById(R.id.theme_name);
            applied = itemView.findViewById(R.id.theme_applied);
        }
    }

    @Override
    public int getItemCount() {
        return themes == null ? 0 : themes.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.mine_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThemeData2 theme = (ThemeData2) themes.get(position);
        int previewRes = theme.previewResName == null ? 0
                : context.getResources().getIdentifier(theme.previewResName, "drawable", context.getPackageName());
        if (previewRes != 0) {
            holder.preview.setImageResource(previewRes);
        } else {
            holder.preview.setImageResource(R.drawable.theme_preview_native);
        }
        holder.name.setText(theme.name);
        holder.applied.setVisibility(isApplied(theme) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onThemeClick(at);
            }
        });
    }

    protected boolean isApplied(ThemeData2 theme) {
        return theme.isApplied || theme.applied;
    }

    /** Asks the launcher to apply the theme and marks it as the applied one. */
    protected void onThemeClick(int position) {
        ThemeData2 theme = (ThemeData2) themes.get(position);
        if (isApplied(theme)) {
            return;
        }
        appliedIndex = position;
        appliedTheme = theme;
        ThemeApplier.apply(context, theme.packageName, theme.name);
        for (Object item : themes) {
            ((ThemeData2) item).isApplied = item == theme;
        }
        notifyDataSetChanged();
    }

    /** Drops the list's contents; the page builds a new adapter when it shows again. */
    public void release() {
        themes.clear();
        notifyDataSetChanged();
    }
}
