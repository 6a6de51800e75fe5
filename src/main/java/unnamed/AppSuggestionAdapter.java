package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.AppInfo;

import java.util.ArrayList;

/**
 * The apps that the search screen found, each a row of its icon and name: a tap on the row opens
 * the app at its position (ViewActionListener kind 3), a tap on the icon the app it shows (kind 2).
 */
public final class AppSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<AppInfo> items = new ArrayList<>();

    public AppSuggestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        row.addView(new ImageView(context), size, size);
        TextView title = new TextView(context);
        title.setPadding(size / 4, 0, 0, 0);
        row.addView(title);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(new ViewActionListener(3, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo app = items.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        ImageView icon = (ImageView) row.getChildAt(0);
        icon.setImageBitmap(app.iconBitmap);
        icon.setOnClickListener(new ViewActionListener(2, this, app));
        ((TextView) row.getChildAt(1)).setText(app.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
