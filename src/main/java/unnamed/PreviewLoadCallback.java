/*
 * Reacts to a wallpaper item's load: failure and success both make the activity's u clickable
 * again and set its state, failure with a toast, success by hiding u, handing the item's live
 * effect items to f or e, and saving the item as downloaded with its local path.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class PreviewLoadCallback implements LoadCallback, SearchSuggestionHost {
    public final PreviewActivity activity;

    public PreviewLoadCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onLoadFailed() {
        PreviewActivity previewActivity = this.activity;
        previewActivity.u.setClickable(true);
        previewActivity.u.setState(0);
        Toast.makeText(previewActivity, "error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadSucceeded(ArrayList list) {
        PreviewActivity previewActivity = this.activity;
        previewActivity.u.setClickable(true);
        previewActivity.u.setState(3);
        previewActivity.u.setVisibility(View.GONE);
        WallpaperItem wallpaperItem = previewActivity.wallpaperItem;
        ArrayList effectItems = LauncherDialogUtil.loadLiveEffectItems(previewActivity, wallpaperItem.type, wallpaperItem.name);
        boolean overlay = LauncherDialogUtil.isOverlayList(effectItems);
        // Exactly one of f and e receives the list and the other gets null, chosen by
        // isOverlayList.
        previewActivity.f.setLiveEffectItems(overlay ? effectItems : null);
        previewActivity.e.setLiveEffectItems(overlay ? null : effectItems);
        WallpaperItem wallpaperItem2 = previewActivity.wallpaperItem;
        wallpaperItem2.downloaded = true;
        String path = LauncherDialogUtil.resolveItemPath(previewActivity, wallpaperItem2.name);
        previewActivity.wallpaperItem.localPath = path;
        LauncherDialogUtil.saveItem(previewActivity, previewActivity.wallpaperItem);
        // Re-applies the item only when ListUtils reports it as the applied one.
        if (ListUtils.isItemApplied(previewActivity, previewActivity.wallpaperItem.name)) {
            LauncherDialogUtil.applyItem(previewActivity, previewActivity.wallpaperItem);
        }
    }

    @Override
    public void onProgress(int i) {
        // Progress is shown with an empty label.
        this.activity.u.setProgress("", i);
    }
}
