package com.welrovan.os14.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A blurred copy of the wallpaper, behind the launcher's translucent panels; refreshed when the
 * wallpaper changes.
 */
public class BlurWallpaperProvider {
    /** The wallpaper is shrunk to 1/SCALE of its size and grown back, which blurs it. */
    private static final int SCALE = 16;
    private final Context mContext;
    private Bitmap mBlurred;

    BlurWallpaperProvider(Context context) {
        mContext = context;
    }

    /** Makes the blurred copy again from the current wallpaper; none when it can't be read. */
    public void refresh() {
        Drawable wallpaper;
        try {
            wallpaper = WallpaperManager.getInstance(mContext).getDrawable();
        } catch (RuntimeException e) {
            wallpaper = null;
        }
        if (!(wallpaper instanceof BitmapDrawable) || ((BitmapDrawable) wallpaper).getBitmap() == null) {
            mBlurred = null;
            return;
        }
        Bitmap source = ((BitmapDrawable) wallpaper).getBitmap();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / SCALE),
                Math.max(1, source.getHeight() / SCALE), true);
        mBlurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    public Bitmap getBlurredWallpaper() {
        return mBlurred;
    }
}
