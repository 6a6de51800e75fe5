package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * Receives the image picked for a gallery layer of a compose widget: the image is masked with the
 * layer's own picture, shown in the layer's view and kept under the layer's name.
 */
public final class GalleryPickCallback {
    public final ComposeWidgetView widgetView;
    public final ImageView imageView;
    public final Bitmap maskBitmap;
    public final String imageName;

    public GalleryPickCallback(ComposeWidgetView widgetView, ImageView imageView, Bitmap maskBitmap, String imageName) {
        this.widgetView = widgetView;
        this.imageView = imageView;
        this.maskBitmap = maskBitmap;
        this.imageName = imageName;
    }

    /** A null uri (nothing picked) changes nothing. */
    public void onImagePicked(Uri uri) {
        if (uri != null) {
            widgetView.applyPhotoMask(imageView, uri, maskBitmap, null, imageName);
        }
    }
}
