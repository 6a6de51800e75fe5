package unnamed;

import android.widget.ImageView;

/** An image view and the images it can show; the first is shown when the holder runs. */
public final class ImageResourceHolder {
    public final ImageView imageView;
    public final int[] resIds;

    public ImageResourceHolder(ImageView imageView, int... resIds) {
        this.imageView = imageView;
        this.resIds = resIds;
    }
}
