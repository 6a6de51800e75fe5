package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Sets wallpapers at the size the launcher wants: wide enough to scroll behind two screens, and
 * as tall as the screen. The size is worked out once and kept until cleared.
 */
public final class WallpaperUtils {
    private static final String TAG = "WallpaperUtils";
    private static final float SCREENS_SPAN = 2f;

    private static PointF cachedSuggest;

    private WallpaperUtils() {
    }

    /** Forgets the worked-out size, so the next call works it out again. */
    public static synchronized void clearWallpaperCache() {
        cachedSuggest = null;
    }

    /** The wallpaper size for this screen, in px. */
    public static synchronized PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        if (cachedSuggest == null) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            int maxDim = Math.max(size.x, size.y);
            int minDim = Math.min(size.x, size.y);
            cachedSuggest = new PointF(Math.max(minDim * SCREENS_SPAN, maxDim), maxDim);
        }
        return new PointF(cachedSuggest.x, cachedSuggest.y);
    }

    /**
     * The part of the bitmap that fills the wanted size, scaled to it: the crop hint when given,
     * else the centred part of the right proportions. Null for a null bitmap.
     */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF size, Rect cropHint) {
        if (bitmap == null || size.x <= 0 || size.y <= 0) {
            return bitmap;
        }
        Rect crop = cropHint;
        if (crop == null) {
            float ratio = size.x / size.y;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width / (float) height > ratio) {
                int cropWidth = Math.round(height * ratio);
                crop = new Rect((width - cropWidth) / 2, 0, (width + cropWidth) / 2, height);
            } else {
                int cropHeight = Math.round(width / ratio);
                crop = new Rect(0, (height - cropHeight) / 2, width, (height + cropHeight) / 2);
            }
        }
        Bitmap part = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
        return Bitmap.createScaledBitmap(part, Math.round(size.x), Math.round(size.y), true);
    }

    /** Sets the bitmap as the wallpaper and asks for the size; a null bitmap sets nothing. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size) {
        if (bitmap == null) {
            return;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            manager.setBitmap(bitmap);
            manager.suggestDesiredDimensions(Math.round(size.x), Math.round(size.y));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "could not set the wallpaper", e);
        }
    }

    /**
     * Nothing to store: realSetWallpaper has already handed the size to the wallpaper manager,
     * and nothing reads a stored copy.
     */
    public static void saveSuggestWallpaperDimension(Context context) {
    }
}
