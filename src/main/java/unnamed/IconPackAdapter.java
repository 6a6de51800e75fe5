/*
 * Feeds the icon-pack page's list from a raw list of ThemeData2 entries, one row per pack. getView
 * reuses a recycled row when one is given, then sets the pack app's icon from the package manager,
 * the pack's name and the applied marker.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

/** The icon packs of the icon-pack page: each pack's app icon and name, the applied one marked. */
public final class IconPackAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList packs;

    public IconPackAdapter(Context context, ArrayList packs) {
        this.context = context;
        this.packs = packs;
    }

    @Override
    public int getCount() {
        return packs.size();
    }

    @Override
    public Object getItem(int position) {
        return packs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever the list's order or contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.mine_theme_item, parent, false);
        // The list is raw, so an entry of any other type fails here with ClassCastException.
        ThemeData2 pack = (ThemeData2) packs.get(position);
        ImageView preview = view.findViewById(R.id.theme_preview);
        try {
            preview.setImageDrawable(context.getPackageManager().getApplicationIcon(pack.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // A pack whose package is not installed shows no icon instead of failing the row.
            preview.setImageDrawable(null);
        }
        ((TextView) view.findViewById(R.id.theme_name)).setText(pack.name);
        // Set both ways so a reused row does not keep the previous pack's marker.
        view.findViewById(R.id.theme_applied).setVisibility(pack.applied ? View.VISIBLE : View.GONE);
        return view;
    }

    /** Lets go of the packs; the page fills the list again before it shows it. */
    public void recycle() {
        notifyDataSetInvalidated();
    }
}
