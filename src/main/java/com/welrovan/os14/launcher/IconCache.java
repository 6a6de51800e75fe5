package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.android.customization.model.decorator.IconDecOption;
import com.welrovan.os14.launcher.compat.LauncherActivityInfoCompat;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The labels and icon bitmaps of installed activities, loaded once and kept by component, and the
 * decoration drawn on the icons.
 */
public class IconCache {
    public final Context mContext;
    private final PackageManager mPackageManager;
    private final int mIconSize;
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<>();
    private Bitmap mDefaultIcon;
    /** The decoration drawn on the icons and its picked image; null for none. */
    public IconDecOption decoration;
    public Bitmap decorationImage;

    private static final class CacheEntry {
        Bitmap icon;
        CharSequence title;
    }

    IconCache(Context context, int iconSize) {
        mContext = context;
        mPackageManager = context.getPackageManager();
        mIconSize = iconSize;
    }

    public Drawable getFullResDefaultActivityIcon() {
        return mPackageManager.getDefaultActivityIcon();
    }

    private synchronized Bitmap getDefaultIcon() {
        if (mDefaultIcon == null) {
            mDefaultIcon = Utilities.createIconBitmap(getFullResDefaultActivityIcon(), mIconSize);
        }
        return mDefaultIcon;
    }

    private synchronized CacheEntry cacheLocked(ComponentName component, ActivityInfo info) {
        CacheEntry entry = mCache.get(component);
        if (entry == null) {
            entry = new CacheEntry();
            if (info == null) {
                try {
                    info = mPackageManager.getActivityInfo(component, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    info = null;
                }
            }
            if (info != null) {
                entry.title = info.loadLabel(mPackageManager);
                Drawable icon = info.loadIcon(mPackageManager);
                entry.icon = icon == null ? getDefaultIcon() : Utilities.createIconBitmap(icon, mIconSize);
            } else {
                entry.title = component.getClassName();
                entry.icon = getDefaultIcon();
            }
            mCache.put(component, entry);
        }
        return entry;
    }

    void getTitleAndIcon(AppInfo app, ResolveInfo info) {
        CacheEntry entry = cacheLocked(app.componentName, info.activityInfo);
        app.title = entry.title;
        app.setIcon(entry.icon);
    }

    public void getTitleAndIcon(AppInfo app, LauncherActivityInfoCompat info, boolean useLowResIcon) {
        CacheEntry entry = cacheLocked(info.getComponentName(), null);
        app.title = entry.title;
        app.setIcon(entry.icon);
    }

    /** The icon of the activity the intent starts, or the default icon. */
    Bitmap getIcon(Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        return component == null ? getDefaultIcon() : cacheLocked(component, null).icon;
    }

    CharSequence getTitle(ComponentName component) {
        return cacheLocked(component, null).title;
    }

    /** Drops every entry of the package, so the next lookup loads its new label and icon. */
    synchronized void remove(String packageName) {
        mCache.keySet().removeIf(component -> component.getPackageName().equals(packageName));
    }

    /** Draws the option's picked image on the icons from now on; fails when it cannot be read. */
    public void setDecoration(IconDecOption option) {
        Bitmap image = null;
        if (option != null) {
            String path = option.bean.data.get(option.index);
            try (FileInputStream in = new FileInputStream(path)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot read the decoration image " + path, e);
            }
            if (image == null) {
                throw new IllegalArgumentException("Cannot read the decoration image " + path);
            }
        }
        decoration = option;
        decorationImage = image;
    }

    synchronized void flush() {
        mCache.clear();
    }

    // ---- for D1
    /** Drops the cached icons, so that they are loaded again with the current icon settings. */
    public static void updateCache(android.content.Context context, IconCache cache) {
        cache.flush();
    }
}
