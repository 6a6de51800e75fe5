package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** An image view of a list item and the screen it belongs to; new bitmaps are shown untinted. */
public final class ImageViewHolder {
    public final Object host;
    public final ImageView imageView;

    public ImageViewHolder(Object host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    /** Shows the bitmap on the view's thread. */
    public void show(Bitmap bitmap) {
        imageView.post(new DispatchRunnable2(28, this, bitmap));
    }
}
