package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * The wallpaper as a bitmap, kept for the views that draw it behind themselves, and the drawables
 * made from it, which are released when a static wallpaper is set.
 */
public final class BitmapCache {
    private static BitmapCache instance;

    public final WallpaperManager wallpaperManager;
    public final ArrayList<BitmapEntry> drawables = new ArrayList<>();
    /** The wallpaper, or null when it cannot be read. */
    public Bitmap bitmap;

    private BitmapCache(Context context) {
        wallpaperManager = WallpaperManager.getInstance(context);
        reload();
    }

    public static synchronized BitmapCache get(Context context) {
        if (instance == null) {
            instance = new BitmapCache(context.getApplicationContext());
        }
        return instance;
    }

    /** Reads the wallpaper again. */
    public void reload() {
        try {
            Drawable drawable = wallpaperManager.getDrawable();
            bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        } catch (RuntimeException e) {
            bitmap = null;
        }
    }

    /** A drawable of the wallpaper, released with the others when the wallpaper changes. */
    public BitmapEntry newEntry() {
        BitmapEntry entry = new BitmapEntry(bitmap);
        drawables.add(entry);
        return entry;
    }

    /** The wallpaper changed: entries are released once a static wallpaper is set. */
    public void onWallpaperChanged() {
        reload();
        new DispatchRunnable3(7, this).run();
    }
}
