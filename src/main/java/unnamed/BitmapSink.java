package unnamed;

import android.graphics.Bitmap;

/** Takes back bitmaps that are no longer used, so they can be reused. */
public interface BitmapSink {
    void accept(Bitmap bitmap);
}
