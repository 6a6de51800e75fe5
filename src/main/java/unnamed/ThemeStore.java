package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.welrovan.os14.launcher.R;

import java.io.File;

/**
 * Where the theme store keeps downloaded themes, file helpers for them, and the dialog style that
 * fits the current day or night mode.
 */
public final class ThemeStore {
    /**
     * The folder of downloaded themes in the app's files, ending with "/", set as the application
     * starts: a theme named "Neon" is the file themeDir + "Neon", its wallpaper
     * themeDir + "Neon/wallpaper.jpg".
     */
    public static String themeDir;
    public static String themePath;

    private ThemeStore() {
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deletePath(String path) {
        if (path != null) {
            delete(new File(path));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The alert dialog style for the current mode: light by day, dark at night. */
    public static int getDialogTheme(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? R.style.DarkAlertDialogStyle : R.style.DefaultAlertDialogStyle;
    }

    public static int getDialogThemeRes(Context context) {
        return getDialogTheme(context);
    }

    /** The value held within [min, max]. */
    public static double i(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Sets the attribute on the view to the interpolated values. */
    public static void setInterpolatedValue(androidx.constraintlayout.widget.ConstraintAttribute attribute, android.view.View view, float[] values) {
        attribute.setInterpolatedValue(view, values);
    }
}
