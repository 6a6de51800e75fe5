package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.WallpaperCropperActivity;

import java.io.IOException;

/**
 * Sets the cropper's picture as the wallpaper off the main thread, then tells the user and closes
 * the cropper. which is a WallpaperManager flag set: 1 home screen, 2 lock screen, 3 both.
 */
public final class WallpaperApplyTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context;
    private final WallpaperCropperActivity cropper;
    private final int which;

    public WallpaperApplyTask(Context context, WallpaperCropperActivity cropper, int which) {
        this.context = context.getApplicationContext();
        this.cropper = cropper;
        this.which = which;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Bitmap picture = cropper.getPicture();
        if (picture == null) {
            return false;
        }
        try {
            WallpaperManager.getInstance(context).setBitmap(picture, null, true, which);
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean applied) {
        Toast.makeText(context, applied ? R.string.wallpaper_applied : R.string.wallpaper_apply_failed,
                Toast.LENGTH_SHORT).show();
        if (applied) {
            cropper.finish();
        }
    }
}
