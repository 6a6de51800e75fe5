package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An app or shortcut icon on the desktop, in the dock or in a folder: the intent it starts.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public Bitmap mIcon;

    public ShortcutInfo() {
        itemType = 0;
    }

    public ShortcutInfo(AppInfo info) {
        itemType = 0;
        title = info.title;
        componentName = info.componentName;
        intent = new Intent(info.intent);
        firstInstallTime = info.firstInstallTime;
        mIcon = info.iconBitmap;
    }

    /** The app's launcher activity, with its name and icon from the cache. */
    public ShortcutInfo(ComponentName component, IconCache iconCache) {
        itemType = 0;
        componentName = component;
        intent = AppInfo.makeLaunchIntent(component);
        title = iconCache.getTitle(component);
        mIcon = iconCache.getIcon(intent);
    }

    public Bitmap getIcon(IconCache iconCache) {
        if (mIcon == null) {
            mIcon = iconCache.getIcon(intent);
        }
        return mIcon;
    }

    public String getClassName() {
        ComponentName component = intent == null ? null : intent.getComponent();
        return component == null ? "" : component.getClassName();
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("intent", intent == null ? null : intent.toUri(0));
    }
}
