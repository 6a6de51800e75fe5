/*
 * Live wallpaper: savePicture stores a picture uri as a string in private preferences. Each engine
 * redraws when it becomes visible or its surface changes. draw fills the canvas black, then draws
 * the picture scaled to cover the canvas and centred. loadPicture reads the preference on every
 * draw and keeps the decoded bitmap per engine, keyed by its uri.
 */
package com.liblauncher.wallpaperwall.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

/**
 * The wallpaper wall live wallpaper: draws the picture picked in the guide, scaled to fill the
 * screen, or black while none is picked.
 */
public class WallpaperWallServices extends WallpaperService {
    private static final String PREFS = "wallpaper_wall_pref";
    private static final String KEY_PICTURE = "picture_uri";

    public static void savePicture(Context context, Uri uri) {
        // apply writes in the background; a running engine picks up the new uri on its next draw.
        context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(KEY_PICTURE, uri.toString()).apply();
    }

    @Override
    public Engine onCreateEngine() {
        return new WallEngine();
    }

    private final class WallEngine extends Engine {
        /** The uri of the decoded picture, null until one was decoded. */
        private String pictureUri;
        private Bitmap picture;

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Nothing is drawn when the wallpaper becomes hidden.
            if (visible) {
                draw();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            draw();
        }

        private void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            // lockCanvas returns null while the surface is not ready; returning before the try
            // keeps unlockCanvasAndPost from being called with null.
            if (canvas == null) {
                return;
            }
            try {
                canvas.drawColor(Color.BLACK);
                Bitmap picture = loadPicture();
                if (picture != null) {
                    // Taking the larger ratio fills both sides and crops the overflow; a 1000x1000
                    // picture on a 1080x1920 canvas scales by 1.92 to 1920x1920.
                    float scale = Math.max((float) canvas.getWidth() / picture.getWidth(),
                            (float) canvas.getHeight() / picture.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    // Centres the scaled picture; in the example x = (1080 - 1920) / 2 = -420 and
                    // y = 0, so equal strips are cut from left and right.
                    matrix.postTranslate((canvas.getWidth() - picture.getWidth() * scale) / 2f,
                            (canvas.getHeight() - picture.getHeight() * scale) / 2f);
                    canvas.drawBitmap(picture, matrix, null);
                }
            } finally {
                // Posts the canvas even if drawing throws, so the surface is not left locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }

        /** The picked picture; decoded again only once another one is picked, or after a failure. */
        private Bitmap loadPicture() {
            String uri = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_PICTURE, null);
            if (uri == null) {
                return null;
            }
            // Same uri as the last successful decode: the cached bitmap is reused without reading
            // the file.
            if (uri.equals(pictureUri)) {
                return picture;
            }
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri))) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                picture = null;
            }
            // Recorded only on success, so a uri that failed is tried again on the next draw.
            pictureUri = picture != null ? uri : null;
            return picture;
        }
    }
}
