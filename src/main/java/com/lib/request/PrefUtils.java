package com.lib.request;

import android.content.Context;

import java.io.File;

import unnamed.FileUtils;

/**
 * File helpers for downloaded widget resources. Resources live under the app's external files
 * folder in res/, a widget's folder as res/&lt;name&gt; or, within a category, res/&lt;category&gt;/&lt;name&gt;.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    /** The root folder of downloaded resources. */
    public static File getResDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "res");
    }

    public static File getResFile(Context context, String fileName) {
        return new File(getResDir(context), fileName);
    }

    public static File getCategoryFile(Context context, String category, String fileName) {
        return new File(new File(getResDir(context), category), fileName);
    }

    public static boolean isDirExists(File file) {
        return file != null && file.isDirectory();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.isFile();
    }

    /** The whole file as UTF-8 text, or null when it can't be read. */
    public static String readFileText(File file) {
        return FileUtils.readText(file);
    }
}
