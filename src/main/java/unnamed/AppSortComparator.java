/*
 * Sorts the sort screen's AppInfo entries: each app's flattened component name is looked up in the
 * activity's componentAppMap, saved entries are ordered by their sIndex, and apps with no saved
 * entry follow them in LauncherModel's app-name order.
 */
package unnamed;

import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.data.DrawerResortManager;

import java.util.Comparator;

/**
 * Orders the sort screen's apps by their saved index; apps without a saved place come after all
 * saved ones, by name.
 */
public final class AppSortComparator implements Comparator<Object> {
    public final int kind;
    public final DraggableGridViewPagerTestActivity activity;

    public AppSortComparator(int kind, DraggableGridViewPagerTestActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public int compare(Object a, Object b) {
        AppInfo left = (AppInfo) a;
        AppInfo right = (AppInfo) b;
        // A null lookup means that app has no saved place.
        DrawerResortManager.SortApps l = (DrawerResortManager.SortApps) activity.componentAppMap.get(left.componentName.flattenToString());
        DrawerResortManager.SortApps r = (DrawerResortManager.SortApps) activity.componentAppMap.get(right.componentName.flattenToString());
        if (l != null && r != null) {
            // When both are saved, they go by ascending sIndex: 2 against 5 gives a negative
            // result, so the left app comes first.
            return Integer.compare(l.sIndex, r.sIndex);
        }
        if (l != null) {
            return -1;
        }
        if (r != null) {
            return 1;
        }
        return LauncherModel.getAppNameComparator().compare(left, right);
    }
}
