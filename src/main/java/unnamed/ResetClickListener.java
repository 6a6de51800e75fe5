package unnamed;

import android.view.View;

import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.data.DrawerResortManager;

/**
 * The sort screen's reset button: forgets the saved order, puts the apps back in name order
 * and saves that as the new order.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final int kind;
    public final DraggableGridViewPagerTestActivity activity;

    public ResetClickListener(int kind, DraggableGridViewPagerTestActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.resortManager == null) {
            activity.resortManager = DrawerResortManager.getInstance(activity);
        }
        activity.resortManager.clear();
        activity.componentAppMap.clear();
        activity.pendingSortApps.clear();
        activity.maxId = 0;
        activity.maxIndex = 0;
        // With no saved order the apps are sorted by name and each is queued with its index.
        activity.loadAndSortApps();
        activity.useNameOrder = false;
        activity.insertSortApps(activity.pendingSortApps);
        activity.pagerAdapter.notifyDataSetChanged();
        activity.setResult(android.app.Activity.RESULT_OK);
    }
}
