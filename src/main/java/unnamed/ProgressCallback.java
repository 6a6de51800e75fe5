package unnamed;

import android.graphics.Bitmap;

/** Receives a bitmap that was made, or null when none could be made. */
public interface ProgressCallback {
    void deliverBitmap(Bitmap bitmap);
}
