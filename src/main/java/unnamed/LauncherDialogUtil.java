package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.liblauncher.launcherguide.HomeReset;
import com.welrovan.os14.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helpers of the launcher's settings: the default home app dialog, the stored icon shape, and
 * the layers of a stored live wallpaper. An instance applies a loaded typeface to its text view.
 */
public class LauncherDialogUtil {
    /** The name of the picked AdaptiveIconShape. */
    static final String KEY_ICON_SHAPE = "pref_icon_shape";
    /** Whether app icons are drawn in the picked shape. */
    static final String KEY_ICON_SHAPE_ENABLE = "pref_icon_shape_enable";

    private final TextView target;

    public LauncherDialogUtil(TextView target) {
        this.target = target;
    }

    /** Draws the text view in the typeface, once it has been loaded. */
    public void applyTypeface(Typeface typeface) {
        target.setTypeface(typeface);
    }

    /** Asks the user to make this launcher the default home app; OK opens the choice of home app. */
    public static void showDefaultLauncherDialog(Context context) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context, 0);
        builder.setTitle(R.string.set_default_launcher_title);
        builder.setMessage(R.string.set_default_launcher_message);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            HomeReset.reset(context);
            dialog.dismiss();
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Opens a mail to write feedback about the launcher. */
    public static void onAction(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /** The icon shape the user picked, DEFAULT when none is picked or the name is unknown. */
    public static AdaptiveIconShape currentShape(Context context) {
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_ICON_SHAPE, null);
        if (name != null) {
            for (AdaptiveIconShape shape : AdaptiveIconShape.SHAPES) {
                if (shape != null && name.equals(shape.name)) {
                    return shape;
                }
            }
        }
        return AdaptiveIconShape.DEFAULT;
    }

    public static void saveIconShapeOption(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ICON_SHAPE_ENABLE, enabled).apply();
    }

    public static boolean isIconShapeEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ICON_SHAPE_ENABLE, false);
    }

    /**
     * The layers of the stored live wallpaper of that name and type: the paths of its image
     * files in {@code <files>/live_wallpaper/<type>/<name>}, back to front in file name order.
     * Empty when there is no such wallpaper.
     */
    public static ArrayList<String> loadLiveWallpaperItems(Context context, int type, String name) {
        ArrayList<String> layers = new ArrayList<>();
        if (name == null) {
            return layers;
        }
        File folder = new File(new File(new File(context.getFilesDir(), "live_wallpaper"), String.valueOf(type)), name);
        File[] files = folder.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                layers.add(file.getPath());
            }
        }
        return layers;
    }
}
