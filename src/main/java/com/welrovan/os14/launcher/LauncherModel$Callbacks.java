/*
 * The interface through which the model pushes its data to the UI. It covers the full-load binds
 * of screens, folders, items, widgets and all apps, the incremental changes that add, update or
 * remove items, and the widgets list.
 */
package com.welrovan.os14.launcher;

import com.welrovan.os14.launcher.mode.WidgetsModel;
import com.welrovan.os14.launcher.util.LongArrayMap;

import java.util.ArrayList;

/**
 * What the model binds its items to: the launcher.
 */
public interface LauncherModel$Callbacks {
    void startBinding();

    void bindScreens(ArrayList<Long> screenIds);

    void bindFolders(LongArrayMap<FolderInfo> folders);

    void bindItems(ArrayList<ItemInfo> items);

    void bindAppWidget(LauncherAppWidgetInfo item);

    void bindCustomWidget(LauncherAppWidgetInfo item);

    void bindKKWidget(LauncherAppWidgetInfo item);

    void bindAllApplications(ArrayList<AppInfo> apps);

    void finishBindingItems(boolean upgradePath);

    void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addedItems);

    void bindAppsUpdated(ArrayList<AppInfo> apps);

    void bindComponentsRemoved(ArrayList<String> packageNames, ArrayList<AppInfo> appInfos, boolean packageRemoved);

    /**
     * LauncherModel$BindWidgetsModelTask calls this only when the callbacks it captured are still
     * the model's live ones, and it casts them to Launcher first.
     */
    void bindWidgetsModel(WidgetsModel model);

    void notifyWidgetProvidersChanged();
}
