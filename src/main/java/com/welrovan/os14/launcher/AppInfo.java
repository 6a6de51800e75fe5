/*
 * Builds an all-apps entry from either a ResolveInfo or a LauncherActivityInfoCompat. Each gets a
 * launch intent for its component, and the icon cache fills in its title and icon. setIcon keeps
 * the icon and its colour hue together, the hue coming from the average of the icon's sampled
 * opaque pixels.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.welrovan.os14.launcher.compat.LauncherActivityInfoCompat;
import com.welrovan.os14.launcher.compat.UserHandleCompat;

/**
 * An installed app's launcher activity, as the all-apps list holds it.
 */
public class AppInfo extends ItemInfo {
    public Intent intent;
    public Bitmap iconBitmap;
    /** The hue of the icon's average colour, 0 to 359, for sorting by colour. */
    public int colorhsb;

    public AppInfo(ResolveInfo info, IconCache iconCache) {
        itemType = 0;
        componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        intent = makeLaunchIntent(componentName);
        container = NO_ID;
        iconCache.getTitleAndIcon(this, info);
    }

    public AppInfo(Context context, LauncherActivityInfoCompat info, UserHandleCompat user, IconCache iconCache) {
        itemType = 0;
        componentName = info.getComponentName();
        intent = makeLaunchIntent(componentName);
        container = NO_ID;
        firstInstallTime = info.getFirstInstallTime();
        iconCache.getTitleAndIcon(this, info, false);
    }

    static Intent makeLaunchIntent(ComponentName componentName) {
        // NEW_TASK lets the app's activity start in its own task rather than the launcher's.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    void setIcon(Bitmap icon) {
        iconBitmap = icon;
        // A null icon gets hue 0, the same as an icon with no opaque pixel.
        colorhsb = icon == null ? 0 : hueOf(icon);
    }

    private static int hueOf(Bitmap icon) {
        long r = 0, g = 0, b = 0, n = 0;
        // About 16 samples per side: a 192-pixel icon gives step 12, so 256 pixels are read; icons
        // under 32 pixels use step 1.
        int step = Math.max(1, Math.min(icon.getWidth(), icon.getHeight()) / 16);
        for (int y = 0; y < icon.getHeight(); y += step) {
            for (int x = 0; x < icon.getWidth(); x += step) {
                int pixel = icon.getPixel(x, y);
                // Mostly transparent pixels are skipped so the icon's clear background does not
                // enter the average.
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
                n++;
            }
        }
        if (n == 0) {
            return 0;
        }
        float[] hsv = new float[3];
        // Sums are long so large icons cannot overflow; the averaged colour's hue lies from 0 up
        // to 360 and is truncated to an int.
        Color.RGBToHSV((int) (r / n), (int) (g / n), (int) (b / n), hsv);
        return (int) hsv[0];
    }
}
