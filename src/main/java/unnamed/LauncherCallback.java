package unnamed;

import android.net.Uri;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * Receives what the launcher picked for a widget. kind 17: a photo for a ComposeWidgetView,
 * shown in the photo view that asked for it; kind 18: a photo kept by a photo widget.
 */
public final class LauncherCallback {
    public final int kind;
    public final Object target;

    public LauncherCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onPhotoPicked(Uri uri) {
        if (kind == 18) {
            ((PickedPhotosWidget) target).addPhoto(uri);
        } else if (kind == 17) {
            PhotoWidgetView photoView = ((ComposeWidgetView) target).currentPhotoView;
            if (photoView != null) {
                photoView.setImageURI(uri);
            }
        }
    }
}
