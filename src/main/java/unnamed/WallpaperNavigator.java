/*
 * Starts the wallpaper detail pager with the wallpaper serialized under "wallpaper_data".
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;

import java.io.Serializable;

/**
 * Opens the store's wallpaper screens.
 */
public final class WallpaperNavigator {
    private WallpaperNavigator() {
    }

    public static void openWallpaperDetail(Context context, WallpaperData wallpaper) {
        Intent intent = new Intent(context, WallpaperDetailPagerActivity.class);
        intent.putExtra("wallpaper_data", (Serializable) wallpaper);
        // A start from a context that is not an activity, such as the application, needs NEW_TASK.
        // Without it, the start throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
