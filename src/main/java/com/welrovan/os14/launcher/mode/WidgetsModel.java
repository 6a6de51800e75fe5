package com.welrovan.os14.launcher.mode;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.welrovan.os14.launcher.LauncherAppWidgetProviderInfo;
import com.welrovan.os14.launcher.LauncherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed widget providers that the widget picker lists.
 */
public class WidgetsModel {
    private final ArrayList<AppWidgetProviderInfo> mRawList;

    public WidgetsModel() {
        mRawList = new ArrayList<>();
    }

    private WidgetsModel(List<AppWidgetProviderInfo> rawList) {
        mRawList = new ArrayList<>(rawList);
    }

    public boolean isEmpty() {
        return mRawList.isEmpty();
    }

    public List<AppWidgetProviderInfo> getRawList() {
        return mRawList;
    }

    @Override
    public WidgetsModel clone() {
        return new WidgetsModel(mRawList);
    }

    /**
     * Reloads the providers from the system, keeps them by package in LauncherModel.sWidgetCache
     * (where a request to add one looks it up), and gives a copy to bind.
     */
    public synchronized WidgetsModel updateAndClone(Context context) {
        List<AppWidgetProviderInfo> providers = AppWidgetManager.getInstance(context).getInstalledProviders();
        mRawList.clear();
        if (providers != null) {
            mRawList.addAll(providers);
        }
        synchronized (LauncherModel.sWidgetCache) {
            LauncherModel.sWidgetCache.clear();
            for (AppWidgetProviderInfo provider : mRawList) {
                LauncherModel.sWidgetCache.computeIfAbsent(provider.provider.getPackageName(), p -> new ArrayList<>())
                        .add(LauncherAppWidgetProviderInfo.fromProviderInfo(provider));
            }
        }
        return clone();
    }
}
