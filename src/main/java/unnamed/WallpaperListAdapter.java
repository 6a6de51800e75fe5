package unnamed;

import android.content.Context;

/**
 * The store's list of wallpapers; a tap on one opens the screen that sets it (ViewActionListener
 * kind 9). No store page lists wallpapers through it yet.
 */
public final class WallpaperListAdapter {
    public final Context context;

    public WallpaperListAdapter(Context context) {
        this.context = context;
    }
}
