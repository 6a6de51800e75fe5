package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Preview images of the installed widget providers, kept by provider.
 */
public class WidgetPreviewLoader {
    private final HashMap<ComponentName, Bitmap> mPreviews = new HashMap<>();

    synchronized Bitmap getPreview(Context context, AppWidgetProviderInfo info, int size) {
        Bitmap preview = mPreviews.get(info.provider);
        if (preview == null) {
            Drawable drawable = info.loadPreviewImage(context, 0);
            if (drawable == null) {
                drawable = info.loadIcon(context, 0);
            }
            if (drawable != null) {
                preview = Utilities.createIconBitmap(drawable, size);
                mPreviews.put(info.provider, preview);
            }
        }
        return preview;
    }

    /** Drops the previews of providers that are no longer installed. */
    public synchronized void removeObsoletePreviews(List<AppWidgetProviderInfo> installed) {
        HashSet<ComponentName> keep = new HashSet<>();
        for (AppWidgetProviderInfo info : installed) {
            keep.add(info.provider);
        }
        mPreviews.keySet().retainAll(keep);
    }
}
