package com.welrovan.os14.launcher.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Facts about MIUI (Xiaomi's Android) that the settings need: its version, and whether this app
 * may draw over other apps, which MIUI controls with its own permission before Android 6.
 */
public final class MiuiUtil {
    /** The app-ops code of drawing over other apps (AppOpsManager.OP_SYSTEM_ALERT_WINDOW). */
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    private MiuiUtil() {
    }

    /** MIUI's version number, e.g. 12 for "V12"; 0 on other systems. */
    public static int getMiuiVersion() {
        String name = systemProperty("ro.miui.ui.version.name");
        if (name == null || !name.startsWith("V")) {
            return 0;
        }
        try {
            return Integer.parseInt(name.substring(1).replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean checkFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Before Android 6 only app ops (MIUI's and similar systems' switch) can deny it.
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            Object mode = checkOp.invoke(appOps, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value instanceof String && !((String) value).isEmpty() ? (String) value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
