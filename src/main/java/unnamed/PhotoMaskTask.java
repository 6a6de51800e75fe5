package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * Decodes a picked image, masks it and shows it in a compose widget's image view, off the main
 * thread.
 */
public final class PhotoMaskTask implements Runnable {
    public final ComposeWidgetView widgetView;
    public final Uri imageUri;
    public final Bitmap mask;
    public final Bitmap overlay;
    public final String fileName;
    public final ImageView target;

    public PhotoMaskTask(ComposeWidgetView widgetView, Uri imageUri, Bitmap mask, Bitmap overlay, String fileName,
                         ImageView target) {
        this.widgetView = widgetView;
        this.imageUri = imageUri;
        this.mask = mask;
        this.overlay = overlay;
        this.fileName = fileName;
        this.target = target;
    }

    @Override
    public void run() {
        ComposeWidgetView.applyPhotoMask3(widgetView, imageUri, mask, overlay, fileName, target);
    }
}
