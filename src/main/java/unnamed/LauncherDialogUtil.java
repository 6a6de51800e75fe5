package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.liblauncher.launcherguide.HomeReset;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.LiveEffectView;
import com.liveeffectlib.wallpaper.WallpaperItem;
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
        showDefaultLauncherDialog(context, (dialog, which) -> {
            HomeReset.reset(context);
            dialog.dismiss();
        }, null);
    }

    /** The offer to become the default home app, its buttons handled by confirm and close. */
    public static void showDefaultLauncherDialog(Context context, DialogInterface.OnClickListener confirm,
            DialogInterface.OnClickListener close) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context, 0);
        builder.setTitle(R.string.set_default_launcher_title);
        builder.setMessage(R.string.set_default_launcher_message);
        builder.setPositiveButton(android.R.string.ok, confirm).setNegativeButton(android.R.string.cancel, close).show();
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

    /** kotlinx.coroutines' Channel(capacity, onBufferOverflow); mask 4: no handler of undelivered elements. */
    public static kotlinx.coroutines.channels.Channel createChannel(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    /** The folder that the live wallpaper of that name is downloaded into. */
    public static String resolveItemPath(Context context, String name) {
        return new File(new File(context.getFilesDir(), "live_effect"), name).getPath();
    }

    /**
     * The effects of the downloaded live wallpaper (of any type) of that name: one effect name on
     * each line of the "effects" file in its folder. Empty when it has none.
     */
    public static ArrayList<LiveEffectItem> loadLiveEffectItems(Context context, int type, String name) {
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        String text = FileUtils.readText(new File(resolveItemPath(context, name), "effects"));
        for (String line : text == null ? new String[0] : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                effects.add(new LiveEffectItem(line.trim()));
            }
        }
        return effects;
    }

    /** Whether the effects draw over the screen: particles do. */
    public static boolean isOverlayList(ArrayList<LiveEffectItem> effects) {
        for (LiveEffectItem effect : effects) {
            if (effect.getName().startsWith(LiveEffectView.PATTERN)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps where the downloaded live wallpaper is, under its name. */
    public static void saveItem(Context context, WallpaperItem item) {
        ListUtils.getPrefs(context).edit().putString("live_effect_path_" + item.name, item.localPath).apply();
    }

    /** Makes the live wallpaper the one in use and tells the running live wallpaper to reload. */
    public static void applyItem(Context context, WallpaperItem item) {
        ListUtils.getPrefs(context).edit().putString(ListUtils.PREF_LIVE_WALLPAPER_NAME, item.name)
                .putInt("pref_live_wallpaper_type", item.type).apply();
        context.sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(context.getPackageName()));
    }
}
