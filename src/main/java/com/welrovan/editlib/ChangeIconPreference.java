/*
 * Keeps per-app overrides under a "package/class" key: setValue and removeValue edit a private
 * preferences file, and saveBmp writes the icon PNG into a directory under the app's files dir.
 * The icon directory is a static field set only by the constructor, so saveBmp writes nothing
 * until getInstance has run at least once in the process.
 */
package com.welrovan.editlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The names and icons that the user gave apps in place of their own: names in preferences,
 * icons as PNG files, both by package and class.
 */
public final class ChangeIconPreference {
    private static final String PREFS = "change_icon_pref";
    /**
     * Static so that the static saveBmp can reach it; each getInstance call sets it again.
     */
    private static File sIconDir;
    private final SharedPreferences mPrefs;

    private ChangeIconPreference(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        sIconDir = new File(context.getFilesDir(), "changed_icons");
    }

    public static ChangeIconPreference getInstance(Context context) {
        // Each call builds a new instance on the application context.
        return new ChangeIconPreference(context.getApplicationContext());
    }

    private static String key(String packageName, String className) {
        // Example: package com.a and class com.a.Main give "com.a/com.a.Main"; icon files swap the
        // slash for an underscore, giving com.a_com.a.Main.png.
        return packageName + "/" + className;
    }

    public void setValue(Context context, String packageName, String className, String title) {
        mPrefs.edit().putString(key(packageName, className), title).apply();
    }

    public void removeValue(String packageName, String className) {
        mPrefs.edit().remove(key(packageName, className)).apply();
        if (sIconDir != null) {
            // Deleting an icon that was never saved just returns false, which is ignored.
            new File(sIconDir, key(packageName, className).replace('/', '_') + ".png").delete();
        }
    }

    /** Stores the icon the user chose for the app. */
    public static void saveBmp(Bitmap bitmap, String packageName, String className) {
        // Returns without writing when no instance has set the directory or the directory can't be
        // created.
        if (sIconDir == null || (!sIconDir.isDirectory() && !sIconDir.mkdirs())) {
            return;
        }
        File file = new File(sIconDir, key(packageName, className).replace('/', '_') + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write removes the partial file, so no broken PNG stays behind.
            file.delete();
        }
    }
}
