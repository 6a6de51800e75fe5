/*
 * On any broadcast it gets, this rebuilds the page's list without reading the intent. It rereads
 * the saved files and refills the same items list in place, so the adapter still holds the right
 * list. It then notifies the adapter if the page has made one yet.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineWallpaperView;

/** Reloads the wallpapers page when the saved wallpapers changed ("action_theme_install_update"). */
public final class WallpaperReceiver extends BroadcastReceiver {
    public final int kind;
    public final MineWallpaperView view;

    public WallpaperReceiver(int kind, MineWallpaperView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        view.wallpaperFiles = WallpaperStore.getSavedWallpapers();
        view.items.clear();
        view.items.addAll(MineWallpaperView.buildItemList(view.wallpaperFiles));
        if (view.wallpaperAdapter != null) {
            view.wallpaperAdapter.notifyDataSetChanged();
        }
    }
}
