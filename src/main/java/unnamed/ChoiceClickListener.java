package unnamed;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;

import com.welrovan.theme.store.WallpaperCropperActivity;

/**
 * Handles a pick in a list dialog. kind selects the list:
 * 3, where to set the wallpaper (home, lock, both), for the dispatcher of a WallpaperCropperActivity;
 * 4, the live wallpaper type, for a LiveWallpaperSettingsFragment, the values being in modes.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    private static final int[] WALLPAPER_TARGETS = {
            WallpaperManager.FLAG_SYSTEM,
            WallpaperManager.FLAG_LOCK,
            WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK,
    };

    private final int kind;
    private final int[] modes;
    private final Object target;

    public ChoiceClickListener(int kind, Object target) {
        this(kind, null, target);
    }

    public ChoiceClickListener(int kind, int[] modes, Object target) {
        this.kind = kind;
        this.modes = modes;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            WallpaperCropperActivity cropper = (WallpaperCropperActivity) ((ClickDispatcher) target).target;
            int flags = WALLPAPER_TARGETS[Math.min(Math.max(which, 0), WALLPAPER_TARGETS.length - 1)];
            new WallpaperApplyTask(cropper, cropper, flags).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (kind == 4) {
            LiveWallpaperSettingsFragment fragment = (LiveWallpaperSettingsFragment) target;
            ListUtils.getPrefs(fragment.requireContext()).edit()
                    .putInt(ListUtils.PREF_LIVE_WALLPAPER_TYPE, modes[which]).apply();
            // The running live wallpaper reloads its items for the new type.
            Intent changed = new Intent("action_changed_live_wallpaper_items");
            changed.setPackage(fragment.requireContext().getPackageName());
            fragment.requireContext().sendBroadcast(changed);
        }
        dialog.dismiss();
    }
}
