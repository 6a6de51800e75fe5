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
import android.util.Log;

import com.android.customization.model.decorator.IconDecOption;
import com.welrovan.os14.launcher.compat.LauncherActivityInfoCompat;
import com.welrovan.os14.launcher.theme.ThemeUtil;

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
        mThemePkgName = com.welrovan.os14.launcher.setting.data.SettingData.getThemePackageName(context);
        iconPackConfig.load(context);
        mPackageManager = context.getPackageManager();
        mIconSize = iconSize;
        loadIconPack();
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
                Drawable icon = iconPackIcon(component);
                if (icon == null) {
                    icon = info.loadIcon(mPackageManager);
                }
                entry.icon = icon == null ? getDefaultIcon() : Utilities.createIconBitmap(icon, mIconSize);
            } else {
                entry.title = component.getClassName();
                entry.icon = getDefaultIcon();
            }
            entry.icon = styled(entry.icon);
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
            String path = option.iconMarkBean.data.get(option.index);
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

    public synchronized void flush() {
        mCache.clear();
    }

    /** The chosen icon pack's package and resources; null without one. */
    private String mIconPackName;
    private android.content.res.Resources mIconPackResources;
    /** The drawable names that the pack's appfilter gives components. */
    private final HashMap<ComponentName, String> mIconPackDrawables = new HashMap<>();

    /**
     * Reads the icon pack chosen in the store (icon_pack_prefs/icon_pack_name): its xml appfilter
     * maps components, as "ComponentInfo{package/class}", to its drawables. A pack that is not
     * installed or has no appfilter gives no icons. The cached icons are dropped, so that they are
     * made again from the pack.
     */
    public synchronized void loadIconPack() {
        mIconPackDrawables.clear();
        mIconPackName = unnamed.PreferenceStore.getInstance(mContext).getString("icon_pack_prefs", "icon_pack_name", null);
        mIconPackResources = null;
        mCache.clear();
        if (mIconPackName == null) {
            return;
        }
        try {
            mIconPackResources = mPackageManager.getResourcesForApplication(mIconPackName);
            android.content.res.XmlResourceParser filter = mIconPackResources.getXml(
                    mIconPackResources.getIdentifier("appfilter", "xml", mIconPackName));
            try {
                for (int type; (type = filter.next()) != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; ) {
                    String component = type == org.xmlpull.v1.XmlPullParser.START_TAG ? filter.getAttributeValue(null, "component") : null;
                    ComponentName name = component == null ? null
                            : ComponentName.unflattenFromString(component.replace("ComponentInfo{", "").replace("}", ""));
                    if (name != null && filter.getAttributeValue(null, "drawable") != null) {
                        mIconPackDrawables.put(name, filter.getAttributeValue(null, "drawable"));
                    }
                }
            } finally {
                filter.close();
            }
        } catch (PackageManager.NameNotFoundException | android.content.res.Resources.NotFoundException
                | org.xmlpull.v1.XmlPullParserException | IOException e) {
            Log.w("IconCache", "No icons from the icon pack " + mIconPackName, e);
        }
    }

    /** The chosen pack's drawable of the component; null where the pack has none. */
    private Drawable iconPackIcon(ComponentName component) {
        String name = mIconPackDrawables.get(component);
        int id = name == null ? 0 : mIconPackResources.getIdentifier(name, "drawable", mIconPackName);
        return id == 0 ? null : mIconPackResources.getDrawable(id, null);
    }

    private final ThemeUtil mThemeUtil = new ThemeUtil();

    public ThemeUtil getThemeUtil() {
        return mThemeUtil;
    }

    // ---- for I12: the colour icons
    /** The package of the theme applied when the icons were loaded. */
    public final String mThemePkgName;
    /** The colour schemes of a theme that colours icons after the wallpaper; none is loaded yet. */
    public final java.util.ArrayList<com.android.customization.model.color.ColorCustomOption> colorSchemes =
            new java.util.ArrayList<>();
    /** How icons are drawn: their colour, shape and decorations, as the colour-icon editor sets them. */
    public final unnamed.IconPackConfig iconPackConfig = unnamed.IconPackConfig.instance;

    /**
     * The icon in the style of iconPackConfig: with a colour, the icon's outline in white on a
     * plate of the colour; with a shape, the icon cut to it (a colour plate takes the shape too,
     * a circle without one); then each decoration drawn over it.
     */
    private Bitmap styled(Bitmap icon) {
        unnamed.IconPackConfig style = iconPackConfig;
        unnamed.AdaptiveIconShape shape = style.iconShape;
        if (style.iconColor != 0) {
            android.graphics.Paint glyph = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
            glyph.setColorFilter(new android.graphics.PorterDuffColorFilter(android.graphics.Color.WHITE,
                    android.graphics.PorterDuff.Mode.SRC_IN));
            unnamed.ShapeParams params = new unnamed.ShapeParams(0.6f, 0, 0, null, null);
            icon = unnamed.ShapeUtils.applyShape(shape != null ? shape : unnamed.AdaptiveIconShape.CIRCLE, icon, glyph,
                    params, style.iconColor, unnamed.Policy.DEFAULT);
        } else if (shape != null) {
            icon = unnamed.ShapeUtils.applyShape(shape, icon, null, null, android.graphics.Color.WHITE, unnamed.Policy.DEFAULT);
        }
        for (com.android.customization.model.decorator.IconDecOption decoration : style.iconDecOptions) {
            icon = decorated(icon, decoration);
        }
        return icon;
    }

    /** The decoration's image (its picked one, else its first) over the icon. */
    private Bitmap decorated(Bitmap icon, com.android.customization.model.decorator.IconDecOption decoration) {
        java.util.ArrayList<String> images = decoration.iconMarkBean == null ? null : decoration.iconMarkBean.data;
        if (images == null || images.isEmpty()) {
            return icon;
        }
        Bitmap mark = com.lib.request.Request.Companion.loadBitmap(mContext,
                images.get(Math.max(0, Math.min(decoration.index, images.size() - 1))));
        if (mark == null) {
            return icon;
        }
        Bitmap out = icon.copy(Bitmap.Config.ARGB_8888, true);
        drawDecoration(new android.graphics.Canvas(out), mark, decoration, 0, 0, out.getWidth());
        return out;
    }

    /**
     * Draws a decoration's image over an icon of the given size whose top left is at left, top:
     * its scale and offsets are parts of the icon's size, around the icon's centre; a value the
     * decoration leaves out (NaN) means full size, no offset.
     */
    public static void drawDecoration(android.graphics.Canvas canvas, Bitmap image, IconDecOption decoration,
            float left, float top, int size) {
        float half = size * (Float.isNaN(decoration.decScale) ? 1f : decoration.decScale) / 2f;
        float x = left + size / 2f + size * (Float.isNaN(decoration.offsetX) ? 0f : decoration.offsetX);
        float y = top + size / 2f + size * (Float.isNaN(decoration.offsetY) ? 0f : decoration.offsetY);
        canvas.drawBitmap(image, null, new android.graphics.RectF(x - half, y - half, x + half, y + half), null);
    }

    /** The item's icon made again from the cache, as it now styles icons. */
    public void updateIcon(ItemInfo item) {
        if (item instanceof ShortcutInfo) {
            ((ShortcutInfo) item).mIcon = getIcon(((ShortcutInfo) item).intent);
        } else if (item instanceof AppInfo) {
            ((AppInfo) item).setIcon(getIcon(((AppInfo) item).intent));
        }
    }

    // ---- for D1
    /** Drops the cached icons, so that they are loaded again with the current icon settings. */
    public static void updateCache(android.content.Context context, IconCache cache) {
        cache.flush();
    }
}
