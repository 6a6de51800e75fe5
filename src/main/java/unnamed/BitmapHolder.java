package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap slot that one piece of code fills and another reads, such as a view snapshot taken on
 * the main thread or a tinted drop image.
 */
public final class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder() {
    }

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
