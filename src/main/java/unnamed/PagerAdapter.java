/*
 * Feeds the sort screen's grid from the activity's allApps list, read afresh on every call, so the
 * grid shows whatever order the activity holds when it redraws. A cell's item id is just its
 * position. Cells are reused through convertView and inflated only when none is given.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.R;

/**
 * The cells of the drawer sort screen's paged grid: each app's icon and name, in the screen's
 * current order.
 */
public final class PagerAdapter extends BaseAdapter {
    public final DraggableGridViewPagerTestActivity activity;
    public final Context context;

    public PagerAdapter(DraggableGridViewPagerTestActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem has no such check, so it must only be asked for
        // positions below this count.
        return activity.allApps == null ? 0 : activity.allApps.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.allApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.drawer_sort_item, parent, false);
        AppInfo app = (AppInfo) getItem(position);
        ImageView icon = view.findViewById(R.id.sort_app_icon);
        // Apps without a bitmap get the activity's defaultIcon. Setting one or the other every
        // time keeps a reused cell from showing the previous app's icon.
        if (app.iconBitmap != null) {
            icon.setImageBitmap(app.iconBitmap);
        } else {
            icon.setImageDrawable(activity.defaultIcon);
        }
        ((TextView) view.findViewById(R.id.sort_app_title)).setText(app.title);
        return view;
    }
}
