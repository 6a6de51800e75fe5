package com.welrovan.theme.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeItem;
import unnamed.WallpaperStore;

/**
 * The store's page of local wallpapers: those of the launcher themes installed for other launchers
 * (GO, ADW, Apex ...), each copied into a file of the store's wallpaper folder (TaskRunnable kind
 * 0 finds the themes and copies them).
 */
public class WallpaperLocalView extends FrameLayout {
    public final Context appContext;
    public ArrayList<ThemeItem> themeList = new ArrayList<>();

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
    }

    /** Adds the theme of each activity found, once per package. */
    public void addThemes(PackageManager packageManager, List<ResolveInfo> activities) {
        File folder = new File(WallpaperStore.wallpaperDir, "local");
        folder.mkdirs();
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            boolean known = false;
            for (ThemeItem item : themeList) {
                known |= item.packageName.equals(packageName);
            }
            if (!known) {
                themeList.add(new ThemeItem(packageName, new File(folder, packageName + ".jpg").getPath()));
            }
        }
    }
}
