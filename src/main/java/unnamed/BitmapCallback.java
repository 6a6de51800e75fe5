/*
 * Callback handed a bitmap along with its sink, or told to reset.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(BitmapSink sink, Bitmap bitmap);

    void onReset();
}
