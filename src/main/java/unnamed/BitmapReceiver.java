package unnamed;

import android.graphics.Bitmap;

/** Gets a bitmap once it is ready. */
public interface BitmapReceiver {
    void onBitmap(Bitmap bitmap);
}
