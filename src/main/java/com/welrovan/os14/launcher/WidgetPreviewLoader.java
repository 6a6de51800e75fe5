package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Preview images of the installed widget providers, kept by provider.
 */
public class WidgetPreviewLoader {
    private final HashMap<ComponentName, Bitmap> mPreviews = new HashMap<>();

    /** Drops the previews of providers that are no longer installed. */
    public synchronized void removeObsoletePreviews(List<AppWidgetProviderInfo> installed) {
        HashSet<ComponentName> keep = new HashSet<>();
        for (AppWidgetProviderInfo info : installed) {
            keep.add(info.provider);
        }
        mPreviews.keySet().retainAll(keep);
    }
}
