package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrovan.theme.store.MineThemeView;

/**
 * Background work of the "mine" theme page. kind 26: sets the theme's bundled wallpaper file as
 * the wallpaper, then finishes applying on the page's thread.
 */
public final class ThemeTask implements Runnable {
    private final int kind;
    private final MineThemeView themeView;
    private final String path;

    /**
     * The first-run guide's task of the wallpaper-only build (kind 5), which has no theme files to
     * prepare.
     */
    public ThemeTask(android.content.Context context, int kind) {
        this(kind, null, null);
    }

    public ThemeTask(int kind, MineThemeView themeView, String path) {
        this.kind = kind;
        this.themeView = themeView;
        this.path = path;
    }

    @Override
    public void run() {
        if (kind != 26) {
            return;
        }
        Bitmap wallpaper = BitmapFactory.decodeFile(path);
        if (wallpaper != null) {
            try {
                WallpaperManager.getInstance(themeView.getContext()).setBitmap(wallpaper);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        themeView.post(new ViewTask(2, themeView));
    }
}
