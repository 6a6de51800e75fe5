/*
 * Connects theme font handling to the launcher. applyFont saves the chosen font name into the
 * launcher settings. resolve turns a font name, style, key and optional package and key path into
 * a Typeface through UserFonts, using the launcher's package manager. Both methods catch every
 * exception: applyFont then returns false, and resolve returns null.
 */
package com.welrovan.os14.launcher.font;

import android.content.Context;
import android.graphics.Typeface;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.theme.font.FontApplier;
import com.welrovan.theme.font.TypefaceResolver;

import unnamed.StringExtensions;

/**
 * 把字体名写进 Launcher 设置，并按字体 key 解析出 Typeface。
 */
public final class XLauncherFontApplier implements FontApplier, TypefaceResolver {
    private final Launcher context;

    public XLauncherFontApplier(Launcher launcher) {
        context = launcher;
    }

    @Override
    public boolean applyFont(String fontName) {
        try {
            SettingData.setThemeSelectFont(context, fontName);
            // True only means the settings call returned without throwing.
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    // 空白串或字面 "null" 视为未提供，按 null 传给 UserFonts。
    @Override
    public Typeface resolve(String fontName, String style, String key, String packageNameStr, String getKeyPathStr) {
        try {
            String pkg = packageNameStr != null && !StringExtensions.isBlank(packageNameStr)
                    && !packageNameStr.equals("null") ? packageNameStr : null;
            String keyPath = getKeyPathStr != null && !StringExtensions.isBlank(getKeyPathStr)
                    && !getKeyPathStr.equals("null") ? getKeyPathStr : null;
            // The launcher is both the Context and the source of the PackageManager passed along.
            Context context = this.context;
            return UserFonts.getTypefaceFromSelect(
                    context, fontName, style, key, pkg, keyPath, context.getPackageManager());
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
