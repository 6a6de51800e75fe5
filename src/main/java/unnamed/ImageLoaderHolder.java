package unnamed;

import com.gallery.imageselector.ImageSelectorActivity;

/**
 * Loads the device's pictures for an image selector on a background thread ({@link TaskRunnable4}
 * kind 12); once they are stored in the selector, {@link #onLoaded} runs on its UI thread.
 */
public final class ImageLoaderHolder {
    public final ImageSelectorActivity activity;
    public final Runnable onLoaded;

    public ImageLoaderHolder(ImageSelectorActivity activity, Runnable onLoaded) {
        this.activity = activity;
        this.onLoaded = onLoaded;
    }
}
