package unnamed;

import android.net.Uri;

/** Told the image that was picked, or null when none was. */
public interface ImagePickListener {
    void onImagePicked(Uri uri);
}
