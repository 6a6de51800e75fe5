package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;

/** The wallpaper holder for platforms whose wallpaper manager can clear one wallpaper. */
public final class FileWallpaperHolder extends ColorHolder {
    public FileWallpaperHolder(Context context) {
        super(context);
    }

    @Override
    public void clearWallpaper(int which) throws IOException {
        ((WallpaperManager) delegate).clear(which);
    }
}
