/*
 * Keeps the full list of launchable activities in data, and records in added, removed and modified
 * what changes have done since the last clear. Changes come by package: addPackage, removePackage
 * and updatePackage query the package manager for launcher activities and apply the difference.
 * Apps are matched by component name, so no component is held twice. The icon cache is passed to
 * every new AppInfo and cleared for a package when that package is removed or updated.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The launchable activities of the installed apps, and what the last package change added,
 * removed or modified.
 */
public class AllAppsList {
    public final ArrayList<AppInfo> data = new ArrayList<>();
    final ArrayList<AppInfo> added = new ArrayList<>();
    final ArrayList<AppInfo> removed = new ArrayList<>();
    final ArrayList<AppInfo> modified = new ArrayList<>();
    private final IconCache mIconCache;

    AllAppsList(IconCache iconCache) {
        mIconCache = iconCache;
    }

    /** The launcher activities of the package, or of every package when it is null. */
    public static List<ResolveInfo> findActivitiesForPackage(Context context, String packageName) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setPackage(packageName);
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
        // A null result becomes an empty list, so callers can loop without checking.
        return apps != null ? apps : new ArrayList<ResolveInfo>();
    }

    /** The app of the component, or null when it is not in the list. */
    AppInfo find(ComponentName component) {
        for (AppInfo app : data) {
            if (app.componentName.equals(component)) {
                return app;
            }
        }
        return null;
    }

    void add(AppInfo info) {
        // Duplicates are skipped by component name, so re-adding an app leaves data and added
        // unchanged.
        if (find(info.componentName) != null) {
            return;
        }
        data.add(info);
        added.add(info);
    }

    void clear() {
        data.clear();
        added.clear();
        removed.clear();
        modified.clear();
    }

    void addPackage(Context context, String packageName) {
        for (ResolveInfo info : findActivitiesForPackage(context, packageName)) {
            add(new AppInfo(info, mIconCache));
        }
    }

    void removePackage(String packageName) {
        // Removing through the iterator avoids a ConcurrentModificationException while looping
        // over data.
        for (Iterator<AppInfo> it = data.iterator(); it.hasNext(); ) {
            AppInfo app = it.next();
            if (app.componentName.getPackageName().equals(packageName)) {
                removed.add(app);
                it.remove();
            }
        }
        mIconCache.remove(packageName);
    }

    /** Follows the package's activities: new ones are added, gone ones removed, the rest reloaded. */
    void updatePackage(Context context, String packageName) {
        List<ResolveInfo> matches = findActivitiesForPackage(context, packageName);
        // No launcher activity left means the package is handled as removed.
        if (matches.isEmpty()) {
            removePackage(packageName);
            return;
        }
        // The package's cache entry is removed before the fresh AppInfo objects below are built
        // from the cache.
        mIconCache.remove(packageName);
        for (Iterator<AppInfo> it = data.iterator(); it.hasNext(); ) {
            AppInfo app = it.next();
            // Example: the package had activities A and B and now has B and C; A is removed here,
            // B is updated in place below and C is added.
            if (app.componentName.getPackageName().equals(packageName) && find(matches, app.componentName) == null) {
                removed.add(app);
                it.remove();
            }
        }
        for (ResolveInfo info : matches) {
            AppInfo fresh = new AppInfo(info, mIconCache);
            AppInfo existing = find(fresh.componentName);
            if (existing == null) {
                add(fresh);
            } else {
                // The existing object is updated instead of replaced, so anyone holding it sees
                // the new title and icon.
                existing.title = fresh.title;
                existing.setIcon(fresh.iconBitmap);
                modified.add(existing);
            }
        }
    }

    /**
     * Matches on the activity's package and class name, the two parts of the component.
     */
    private static ResolveInfo find(List<ResolveInfo> list, ComponentName component) {
        for (ResolveInfo info : list) {
            if (info.activityInfo.packageName.equals(component.getPackageName())
                    && info.activityInfo.name.equals(component.getClassName())) {
                return info;
            }
        }
        return null;
    }
}
