package unnamed;

import android.graphics.Bitmap;

/** Gets a processed bitmap, or the error that stopped the processing (null when not known). */
public interface ErrorHandler {
    void handleBitmap(Bitmap bitmap);

    void onError(Exception error);
}
