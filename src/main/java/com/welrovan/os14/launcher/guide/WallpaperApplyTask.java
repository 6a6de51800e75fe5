/*
 * Sets only the theme's wallpaper, touching no widget, then posts the completion task to the UI
 * thread: the androidL theme gets DefaultThemeAppliedTask and every other theme gets
 * ThemeAppliedTask, each with the argument 1.
 */
package com.welrovan.os14.launcher.guide;

import android.text.TextUtils;

import com.welrovan.os14.launcher.util.AppUtil;

import unnamed.DefaultThemeAppliedTask;
import unnamed.ThemeAppliedTask;

public final class WallpaperApplyTask implements Runnable {
    public final QuickSettingActivity activity;
    public final ThemeSelectFragment.ThemeInfo themeInfo;

    public WallpaperApplyTask(QuickSettingActivity activity, ThemeSelectFragment.ThemeInfo themeInfo) {
        this.activity = activity;
        this.themeInfo = themeInfo;
    }

    @Override
    public void run() {
        AppUtil.setWallpaperByResId(activity, activity.getResources(), themeInfo.wallpaperId);

        // TextUtils.equals treats a null themePkg as unequal, so that case picks ThemeAppliedTask
        // instead of throwing.
        if (TextUtils.equals("com.welrovan.os14.launcher.androidL", themeInfo.themePkg)) {
            activity.runOnUiThread(new DefaultThemeAppliedTask(activity, 1));
        } else {
            activity.runOnUiThread(new ThemeAppliedTask(activity, 1));
        }
    }
}
