/*
 * Decodes the picture behind a content Uri on this thread in two passes, opening the stream twice
 * because each pass reads it to the end. The first pass reads only the image size, and the second
 * decodes at the chosen sample size. The activity gets the bitmap, or null, together with this
 * task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.android.wallpaperpicker.WallpaperCropActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture for the wallpaper screen on a background thread, scaled down by a power of
 * two to about the screen's size, and hands it back on the UI thread.
 */
public final class BitmapLoadTask extends Thread {
    private final WallpaperCropActivity activity;
    private final Uri uri;

    public BitmapLoadTask(WallpaperCropActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int target = Math.max(metrics.widthPixels, metrics.heightPixels);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while one more halving still leaves the longer side at or
            // above the target. For 4000 px on a 1080 px screen, 4000/2=2000 passes and
            // 4000/4=1000 fails, so inSampleSize is 2. If the bounds pass found no size, the loop
            // does not run.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // A failed open or read still reaches the callback, with null.
            bitmap = null;
        }
        // A final copy, since the lambda can capture only an effectively final local.
        Bitmap result = bitmap;
        activity.runOnUiThread(() -> activity.onBitmapLoaded(this, result));
    }
}
